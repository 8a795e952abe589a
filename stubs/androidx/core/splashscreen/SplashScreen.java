// Stand-in for AndroidX Core SplashScreen: installing it does nothing, since the framework shows
// its own launch splash.
package androidx.core.splashscreen;

import android.app.Activity;

public final class SplashScreen {

    private SplashScreen() {
    }

    public static SplashScreen installSplashScreen(Activity activity) {
        return new SplashScreen();
    }
}
