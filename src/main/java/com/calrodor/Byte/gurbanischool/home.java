/*
 * Builds the app's home screen as an activity. On creation it may ask for notification permission,
 * logs a screen-view analytics event, and loads banner and interstitial ads unless ads are turned
 * off in preferences. It then sets up the toolbar, the navigation drawer and the system bar
 * colours, and fills a list with menu titles in the stored language. getMenuTitles reads the
 * language through getLanguage, and its titles must stay in the same five-entry order as menuIcons
 * and the position checks in the list click handler. Drawer selections start the reading activity
 * with extras that name a text, open settings, or share, and then close the drawer.
 */
package com.calrodor.Byte.gurbanischool;

import app.zentalin.DrawableIds;
import app.zentalin.ColorIds;
import app.zentalin.LayoutIds;
import app.zentalin.MenuAdapter;
import app.zentalin.NotificationChannels;
import app.zentalin.StyleIds;
import app.zentalin.ViewIds;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * This activity itself, used as the Intent source in the drawer handler.
     */
    final Context context = home.this;
    /**
     * Icons for the home list, passed with the titles to MenuAdapter. Index 0 is reading, 1
     * language, 2 about, 3 feedback and 4 share, the same order that getMenuTitles and the
     * onItemClick position checks use, so all three must change together.
     */
    Integer[] menuIcons = {
            DrawableIds.iconReadZentalin,
            DrawableIds.iconLanguage,
            DrawableIds.iconAbout,
            DrawableIds.iconFeedback,
            DrawableIds.iconShare
    };
    /**
     * Starts as null and is only set by the interstitial load callback in onCreate, which arrives
     * asynchronously. A failed load sets it back to null, so any code that shows it must check for
     * null first.
     */
    private InterstitialAd interstitialAd;
    private FirebaseAnalytics analytics;
    ListView listView;
    /**
     * The last language that getLanguage resolved. getLanguage returns this value as the fallback
     * when the stored id is not recognised, so a new activity falls back to "Gurmukhi".
     */
    String language = "Gurmukhi";

    /**
     * Registers the notification channel, then asks for POST_NOTIFICATIONS only if it is not
     * already granted. If the system says a rationale should be shown, a dialog explains the
     * request and its OK button asks for the permission. Otherwise the request goes out directly.
     * Both paths use request code 1, which onRequestPermissionsResult checks. onCreate calls this
     * only on API 33 and above, where this runtime permission exists.
     */
    private void requestNotificationPermission() {
        // The channel that the app's notifications are posted on; registering it again is a no-op.
        getSystemService(NotificationManager.class).createNotificationChannel(
                NotificationChannels.createChannel("updates", "Announcements and updates", NotificationManager.IMPORTANCE_DEFAULT));
        // If the permission is already granted, the method stops after registering the channel.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            // If permission is already denied but should request again
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                // The dialog has only an OK button, so closing it any other way sends no
                // permission request.
                new AlertDialog.Builder(this)
                        .setTitle("Notification Permission Needed")
                        .setMessage("This app needs the Notification permission to keep you informed with alerts and updates.")
                        .setPositiveButton("OK", this::requestPermissionFromDialog)
                        .create()
                        .show();
            } else {
                // Directly request if user hasn't denied it before
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{"android.permission.POST_NOTIFICATIONS"},
                        1
                );
            }
        }
    }

    /**
     * Its signature matches DialogInterface.OnClickListener, so the dialog's OK button can use it
     * as a method reference. It ignores both arguments and sends the same request, with code 1, as
     * the direct path.
     */
    private void requestPermissionFromDialog(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(
                this,
                new String[]{"android.permission.POST_NOTIFICATIONS"},
                1
        );
    }

    /**
     * Maps the int stored under "LanguageId" in the "LanguagePreferences" file to a language name
     * and caches it in the language field. For example, a stored 1 returns "English" and sets the
     * field to it. A missing key resets the field to "Gurmukhi". A key that is present but not 0,
     * 1 or 2 leaves the field unchanged and returns it.
     */
    public String getLanguage(){
        SharedPreferences pref = getApplicationContext().getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE);
        if(pref.contains("LanguageId")){
            int id = pref.getInt("LanguageId",-1);
            if(id == 0){
                this.language = "Gurmukhi";
                return "Gurmukhi";
            } else if(id == 1){
                this.language = "English";
                return "English";
            } else if(id == 2){
                this.language = "Hindi";
                return "Hindi";
            } else {
                // For an unrecognised id such as 7, the cached value is returned, which is
                // "Gurmukhi" unless an earlier call on this instance set another language.
                return this.language;
            }
        } else {
            this.language = "Gurmukhi";
            return "Gurmukhi";
        }
    }

    /**
     * Returns five menu titles for the language that getLanguage reports, in the order fixed by
     * menuIcons. The match uses exact string equality, so the names here must be spelled exactly
     * as getLanguage returns them. Any other value falls through to the final branch and gets the
     * English titles.
     */
    public String[] getMenuTitles(){
        String lang = getLanguage();
        if(lang.equals("Gurmukhi")){
            return new String[]{
                    "gurbwxI pVHo",
                    "BwSw Aqy psMd",
                    "swfy bwry",
                    "PIfbYk",
                    "AYp SyAr kro"
            };
        } else if(lang.equals("English")){
            return new String[]{
                    "Read Zentalin",
                    "Language & Preferences",
                    "About Us",
                    "Feedback",
                    "Share App"
            };
        } else if(lang.equals("Hindi")){
            return new String[]{
                    "gurbwxI pVHo",
                    "BwSw Aqy psMd",
                    "swfy bwry",
                    "PIfbYk",
                    "AYp SyAr kro"
            };
        } else {
            return new String[]{
                    "Read Zentalin",
                    "Language & Preferences",
                    "About Us",
                    "Feedback",
                    "Share App"
            };
        }
    }
    /**
     * Compares the selected item's id with the ViewIds constants. The home entry restarts this
     * activity. Each reading entry starts bani with a "bani" extra and a "URL" extra. The two
     * values are not always the same (chaupai passes "chaupesahib" and "bentichaupai"), so each
     * pair is set on its own. An id that matches no branch starts nothing, but the drawer still
     * closes and true is returned.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == ViewIds.navHome) {
            Intent intent = new Intent(context, home.class);
            // NEW_TASK together with CLEAR_TASK removes the current task's activities before the
            // new one starts, so Back does not lead to the screen that was open before. The
            // reading entries below use the same flags.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navJapjiSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "japjisahib");
            intent.putExtra("URL", "JapjiSahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navJaapSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "jaapsahib");
            intent.putExtra("URL", "jaapsahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navTavParsadSwaiye) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "tavparsadswaiye");
            intent.putExtra("URL", "tavparsadswaiye");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navChaupaiSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "chaupesahib");
            intent.putExtra("URL", "bentichaupai");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navAnandSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "anandsahib");
            intent.putExtra("URL", "anandsahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navRehrasSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "rehraassahib");
            intent.putExtra("URL", "rahrassahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navRakheyaDeShabad) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "rakheyadeshabad");
            intent.putExtra("URL", "rakhyadeshabad");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navKirtanSohila) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "kirtansohila");
            intent.putExtra("URL", "kirtansohila");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navArdas) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "ardas");
            intent.putExtra("URL", "ardas");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navSettings) {
            // Settings is started with no flags, so it goes on top of this activity and Back
            // returns here.
            startActivity(new Intent(context, settings.class));
        } else if (id == ViewIds.navShare) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The share message is a fixed multi-script text. The list handler's position 4 sends
            // an identical copy, so an edit must be made in both places.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "The Gurbani School an interactive learning application now available to download. For more details visit website today: https://learning-app.example\n\n\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964 \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13: https://learning-app.example\n\n\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902: https://learning-app.example\n\nDownload from PlayStore:\nhttps://play.google.com/store/apps/developer?id=Example+Developer\nDownload from AppStore:\n https://apps.apple.com/us/developer/example-developer/id0000000000");
            sendIntent.setType("text/plain");
            // The chooser title is a single space, so the chooser shows no visible heading.
            startActivity(Intent.createChooser(sendIntent, " "));
        }

        // Every branch reaches this point. Closing the drawer and returning true tells the
        // NavigationView that the selection was handled.
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Only reacts to request code 1, the code both paths in requestNotificationPermission use. The
     * length check guards against an empty results array, which the platform delivers when the
     * permission request is interrupted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    /**
     * The order of steps matters. The permission prompt runs before the layout is set. The menu
     * titles are read before the ad setup. The toolbar must become the support action bar before
     * ActionBarDrawerToggle is built with it. The list is wired last, after all views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The permission prompt runs only on API 33 (TIRAMISU) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission();
        }
        setContentView(LayoutIds.activityHome);
        analytics = FirebaseAnalytics.getInstance(this);
        // A screen-view event with item id "1", name "Home" and content type "screen" is logged
        // once per onCreate. That includes re-creation after a configuration change.
        Bundle b = new Bundle();
        b.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        b.putString(FirebaseAnalytics.Param.ITEM_NAME, "Home");
        b.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screen");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, b);
        String[] menuTitles = getMenuTitles();
        // Mode 0 is MODE_PRIVATE. Only whether the "adDisableId" key exists matters, not its
        // value, so any value stored under that key turns off both ad loads.
        SharedPreferences adsPref = getApplicationContext().getSharedPreferences("disableAds", 0);
        if(!adsPref.contains("adDisableId")){
            // The completion listener is empty, and the banner and interstitial requests below are
            // sent right away without waiting for initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // The layout must contain this ad view. When ads are turned off, the banner view is
            // left without an ad loaded into it.
            AdView mAdView = findViewById(ViewIds.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            // The interstitial loads asynchronously. Its result reaches the interstitialAd field
            // only through the callback below, possibly after onCreate has returned.
            InterstitialAd.load(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    adRequest2,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Failures are only logged under the "Ads" tag, and the field is
                            // cleared, so no ad is kept from an earlier load.
                            Log.e("Ads", "interstitial Ad failed to load: " + loadAdError.getMessage());
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
                            // The interstitialAd reference can be used to reference the loaded ad later
                            interstitialAd = loadedInterstitialAd;
                        }
                    }
            );
        }
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        //noinspection deprecation

        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        // The toggle links the toolbar's navigation button to the drawer. syncState after
        // registering the toggle as drawer listener makes the indicator match the drawer's current
        // open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                StyleIds.navigationDrawerOpen,
                StyleIds.navigationDrawerClose
        );
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // the status bar colour set below to take effect. Both bars get the same colour.
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(ColorIds.systemBarColor));
        window.setNavigationBarColor(getResources().getColor(ColorIds.systemBarColor));
        // Keeps the display awake for as long as this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        NavigationView navigationView = findViewById(ViewIds.navView);
        // Drawer menu clicks are sent to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Titles and icons both have five entries in matching order, and the list positions in the
        // click handler below depend on that order.
        MenuAdapter objMenuAdapt = new MenuAdapter(home.this, menuTitles, menuIcons);
        listView = findViewById(ViewIds.menuList);
        listView.setAdapter(objMenuAdapt);
        // Handles list taps by position. 0 opens the reading screen, 1 settings and 2 about. 3
        // writes a feedback email and 4 shares the app. Any other position does nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View v, int position,
                                    long id) {
                if (position == 0) {
                    startActivity(new Intent(home.this, read_zentalin.class));
                } else if(position == 1) {
                    startActivity(new Intent(home.this, settings.class));
                } else if(position == 2){
                    startActivity(new Intent(home.this, about.class));
                } else if(position == 3){
                    // Uri.encode percent-encodes the address and the subject, so spaces and "|" in
                    // the subject become escape sequences; a space, for example, becomes %20.
                    String uriText = "mailto:" + Uri.encode("feedback@learning-app.example") +
                            "?subject=" + Uri.encode("The Zentalin School | Feedback | Android");
                    Uri uri = Uri.parse(uriText);
                    // ACTION_SENDTO with mailto data limits the chooser to apps that handle email
                    // addresses.
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    sendIntent.setData(uri);
                    // If no app can handle the intent, the ActivityNotFoundException is caught and
                    // ignored, so the tap has no visible effect.
                    try {
                        startActivity(Intent.createChooser(sendIntent, "Send email"));
                    } catch (ActivityNotFoundException ex) {
                    }
                } else if(position == 4){
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // This is the same share text as in onNavigationItemSelected, and it is also
                    // offered through a chooser with a blank title.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "The Gurbani School an interactive learning application now available to download. For more details visit website today: https://learning-app.example\n\n\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964 \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13: https://learning-app.example\n\n\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902: https://learning-app.example\n\nDownload from PlayStore:\nhttps://play.google.com/store/apps/developer?id=Example+Developer\nDownload from AppStore:\n https://apps.apple.com/us/developer/example-developer/id0000000000");
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, " "));
                }
            }
        });
    }
}
