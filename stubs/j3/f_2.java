// Stand-in for the User Messaging Platform's entry point (minified names as the app calls them):
// gives the consent information and, as no form is required, reports the form step done.
package j3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class f_2 {

    private f_2() {
    }

    /** getConsentInformation. */
    public static c_2 a(Context context) {
        return new c_2();
    }

    /** loadAndShowConsentFormIfRequired: the listener hears null (no error) on the main looper. */
    public static void b(Activity activity, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(null));
    }
}
