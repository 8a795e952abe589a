/*
 * Launch screen that seeds preference defaults, logs the build and a screen view, loads an
 * interstitial only when no ad-removal flag is stored, restores in-app purchases, and then lets
 * the user move on. onCreate drives all of this: it writes defaults and analytics events before
 * super.onCreate, installs the system splash screen, and starts a BillingClient connection that
 * onDestroy later ends. The Open button is enabled after 4000 ms; a click reads the stored home
 * page id to choose read_zentalin or home, and then shows the interstitial if one has loaded. The
 * "disableAds" preference file connects launches: handlePurchaseState writes "adDisableId" for a
 * purchased disable_ads product, and the next onCreate skips ad setup when that key is present.
 */
package com.calrodor.Byte.gurbanischool;

import app.zentalin.ColorIds;
import app.zentalin.DrawableIds;
import app.zentalin.LayoutIds;
import app.zentalin.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Splash extends AppCompatActivity {

    private Handler handler;
    private Runnable pendingRunnable;
    Button startButton;
    /**
     * Holds the last value that getHomePageId returned on an Open click; 1 routes to read_zentalin
     * and any other value routes to home.
     */
    int homePageId = 0;
    private FirebaseAnalytics analytics;
    /**
     * Set to true by the 500 ms callback in scheduleDelayPassed and read by the pre-draw listener
     * to decide when the listener removes itself.
     */
    boolean delayPassed = false;
    /**
     * Stays null until onAdLoaded stores an ad, and is reset to null on a failed load; the Open
     * click shows it only when it is non-null.
     */
    private InterstitialAd interstitialAd;
    private BillingClient billingClient;
    private final String disableAdsProductId = "disable_ads";
    private final AtomicBoolean billingRestored = new AtomicBoolean(false);

    /**
     * Each call posts a separate 500 ms callback on the current thread's looper. The pre-draw
     * listener calls this on every pass, so several callbacks can be queued, and each one sets the
     * same flag.
     */
    private void scheduleDelayPassed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                delayPassed = true;
            }
        }, 500);
    }

    /**
     * Static listener that restorePurchases passes to the BillingClient builder.
     */
    private static void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Purchase updates are ignored here; existing purchases are restored on startup
    }

    /**
     * Writes first-run values into three preference files, and writes each one only when its key
     * is absent, so values changed later by the user survive relaunches.
     */
    public void initPreferenceDefaults() {
        SharedPreferences scrollPref = this.getApplicationContext().getSharedPreferences("autoScrollPref", MODE_PRIVATE);
        if (!scrollPref.contains("autoScrollPref")) {
            SharedPreferences.Editor editor = scrollPref.edit();
            editor.putString("autoScrollPref", "1");
            editor.putInt("ScrollId", 1);
            editor.apply();
        }

        SharedPreferences textSizePref = this.getApplicationContext().getSharedPreferences("MytextPref", MODE_PRIVATE);
        if (!textSizePref.contains("textsize")) {
            SharedPreferences.Editor editor = textSizePref.edit();
            editor.putInt("textsize", 30);
            editor.putInt("id", 9);
            editor.apply();
        }

        SharedPreferences updatePref = this.getApplicationContext().getSharedPreferences("Update", MODE_PRIVATE);
        int versionCode = getVersionCode(this.getApplicationContext());
        // The key includes the version code, so version 42 stores "Skip42" = 5. Each new version
        // therefore starts with five skips for Update to read and decrement, and keys for older
        // versions stay stored.
        if (!updatePref.contains("Skip" + versionCode)) {
            SharedPreferences.Editor editor = updatePref.edit();
            editor.putInt("Skip" + versionCode, 5);
            editor.apply();
        }
    }

    /**
     * Returns 0 when nothing was ever stored; the -1 fallback is unreachable because of the
     * contains check. Callers send only the value 1 to read_zentalin.
     */
    public int getHomePageId() {
        SharedPreferences homePagePref = this.getApplicationContext().getSharedPreferences("HomePagePref", MODE_PRIVATE);
        return homePagePref.contains("HomePageid") ? homePagePref.getInt("HomePageid", -1) : 0;
    }

    /**
     * Returns 0 if the package manager cannot find this app's own package, so callers then build
     * the key "Skip0".
     */
    public int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Handles one restored product by its purchase state code. A state of 0 or 2 is only logged. A
     * state of 1 writes the ad-removal values when the product id contains "disable_ads", unless
     * the file already holds a "disableAds" key. Any other state is ignored.
     */
    void handlePurchaseState(String str, int i) {
        if (i == 0) {
            Log.d("BillingTAG", "Product id " + str + " has an unspecified state");
            return;
        }
        if (i == 1) {
            if (str.contains("disable_ads")) {
                Log.d("BillingTAG", "Product id " + str + " restored successfully");
                SharedPreferences adsPref = this.getApplicationContext().getSharedPreferences("disableAds", MODE_PRIVATE);
                if (!adsPref.contains("disableAds")) {
                    SharedPreferences.Editor editor = adsPref.edit();
                    editor.putString("adDisable", "0");
                    editor.putInt("adDisableId", 0);
                    editor.apply();
                }
                return;
            }
            return;
        }
        if (i != 2) {
            return;
        }
        Log.d("BillingTAG", "Product id " + str + " is pending");
    }

    /**
     * Builds a BillingClient and keeps it in billingClient so that onDestroy can end the
     * connection, then starts connecting; results arrive through callbacks, not from this method.
     * Once the setup result passes the b() == 0 check, in-app purchases are queried, and
     * onPurchasesRestored hands each purchase to handlePurchaseState.
     */
    void restorePurchases() {
        BillingClient client = BillingClient.newBuilder(this).b().d((billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases))
                .a();
        billingClient = client;
        client.startConnection(new BillingClientStateListener() {
    // Only the first element of each purchase's f() list, together with its c() value, reaches
    // handlePurchaseState. A failed check produces nothing, and an empty list is only logged.
    private void onPurchasesRestored(BillingResult billingResult, List list) {
        if (billingResult.b() == 0) {
            if (list.size() > 0) {
                Log.d("BillingTAG", "IN APP SUCCESS RESTORE: " + list);
                for (int i = 0; i < list.size(); i++) {
                    Purchase purchase = (Purchase) list.get(i);
                    String str = (String) purchase.f().get(0);
                    handlePurchaseState(str, purchase.c());
                }
            } else {
                Log.d("BillingTAG", "In APP Not Found To Restore");
            }
        }
    }

            // Left empty, so a lost connection starts no new connection or restore while this
            // activity lives.
            @Override
            public void onBillingServiceDisconnected() {
            }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.b() == 0) {
            // The query is issued inside the setup callback, so it runs only after the connection
            // attempt has reported back.
            client.queryPurchasesAsync(QueryPurchasesParams.a().setProductType("inapp").a(), (queryResult, purchases) -> onPurchasesRestored(queryResult, purchases));
        }
    }
});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Defaults are seeded before anything reads them, including the version-keyed skip count
        // that Update later decrements.
        initPreferenceDefaults();
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        int versionCode = getVersionCode(getApplicationContext());
        // The event name embeds the version code, so version 42 logs "Android_Build_42". This
        // event is logged before the screen_view fields are put into the same bundle.
        String eventName = "Android_Build_" + versionCode;
        analytics.logEvent(eventName, bundle);
        bundle.putString("item_id", "0");
        bundle.putString("item_name", "Splash");
        bundle.putString("content_type", "screen");
        analytics.logEvent("screen_view", bundle);
        SharedPreferences adsPref = this.getApplicationContext().getSharedPreferences("disableAds", MODE_PRIVATE);
        // handlePurchaseState writes "adDisableId". The restore started later in this onCreate is
        // asynchronous, so a restored purchase affects ad setup only from the next launch.
        if (!adsPref.contains("adDisableId")) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // Loading is asynchronous: the result lands in the interstitialAd field whenever it
            // completes, and the Open click reads that field at click time.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e("Ads", "interstitial Ad failed to load: " + adError.getMessage());
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            Splash.this.interstitialAd = interstitialAd;
                        }
                    });
        }
        // Installed before super.onCreate, the order that the androidx splash screen API expects.
        SplashScreen.installSplashScreen(this);
        View content = findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Returning false cancels the current draw pass, which keeps the content
                        // behind the splash screen. Once delayPassed is true, this listener
                        // removes itself on that pass, and later passes draw normally. Every pass
                        // also queues another 500 ms callback.
                        if (delayPassed) {
                            content.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                        scheduleDelayPassed();
                        return false;
                    }
                }
        );

        Window window = this.getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds and
        // the status bar is not translucent, hence these two flag changes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(ColorIds.systemBarColor));
        window.setNavigationBarColor(this.getResources().getColor(ColorIds.systemBarColor));
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitySplash);
        restorePurchases();

        startButton = findViewById(ViewIds.openButton);
        // The button starts disabled and without a background, so it cannot be used until the 4000
        // ms callback below gives it text, a background, the enabled state and visibility.
        startButton.setBackground(null);
        startButton.setEnabled(false);

        handler = new Handler();
        handler.postDelayed(pendingRunnable, 100);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startButton.setText("Open");
                startButton.setEnabled(true);
                startButton.setBackgroundResource(DrawableIds.openButtonBackground);
                startButton.setVisibility(View.VISIBLE);
            }
        }, 4000);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stored 1 opens read_zentalin; 0 (nothing stored) or any other value opens
                // home. Both routes clear the task, so Back does not return here. The interstitial
                // is shown after the next activity starts and this one finishes, with this
                // activity passed as its host.
                homePageId = getHomePageId();
                if (homePageId == 1) {
                    Intent intent = new Intent(Splash.this,
                            read_zentalin.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();

                } else {
                    Intent intent = new Intent(Splash.this,
                            home.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();

                }

                if (interstitialAd != null) {
                    interstitialAd.show(Splash.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Requests the messaging registration token asynchronously; on failure the callback prints
        // a message and returns.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    System.out.println("Fetching FCM registration token failed");
                    return;
                }
                // Get new FCM registration token
                String token = task.getResult();
            }
        });

        // This thread can start home or Update on its own, racing with the Open button.
        new SplashStartupThread(this).start();
    }

    @Override
    protected void onDestroy() {
        // Ends the store connection that restorePurchases started.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
