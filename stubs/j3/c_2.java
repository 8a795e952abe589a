// Stand-in for the User Messaging Platform's consent information (minified names as the app calls
// them): no consent form is needed here, so an update always succeeds and ads may be requested.
package j3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class c_2 {

    /** Success listener for a consent information update. */
    public interface b_3 {
        void a();
    }

    /** Failure listener for a consent information update. */
    public interface a_3 {
        void a(e_2 formError);
    }

    c_2() {
    }

    /** requestConsentInfoUpdate: the success listener is called on the main looper. */
    public void a(Activity activity, d_2 params, b_3 onSuccess, a_3 onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::a);
    }

    /** canRequestAds. */
    public boolean c() {
        return true;
    }
}
