package zentalin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows an interstitial at the end of a read-along, unless ads are disabled.
 */
public class AdHelper {

    /**
     * Loads an interstitial and shows it once loaded. Like every screen, it does nothing while the
     * "disableAds" preferences hold "adDisableId".
     */
    public static void showAd(Activity activity) {
        SharedPreferences adsPref = activity.getApplicationContext().getSharedPreferences("disableAds", Context.MODE_PRIVATE);
        if (adsPref.contains("adDisableId")) {
            return;
        }
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.e("Ads", "interstitial Ad failed to load: " + adError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.show(activity);
                    }
                });
    }
}
