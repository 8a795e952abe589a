// Stand-in for the User Messaging Platform's ConsentForm: only its dismissed listener, which hears
// a form error, or null when all went well.
package com.google.android.ump;

public final class ConsentForm {

    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
