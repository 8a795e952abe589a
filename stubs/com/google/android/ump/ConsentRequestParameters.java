// Stand-in for the User Messaging Platform's ConsentRequestParameters: built by
// new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings)
// .setTagForUnderAgeOfConsent(underAge).build(); carries nothing.
package com.google.android.ump;

public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {

        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
