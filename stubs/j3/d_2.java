// Stand-in for the User Messaging Platform's consent request parameters (minified names as the
// app calls them): built by new d_2.a_2().b(debugSettings).c(underAge).a(); carries nothing.
package j3;

public final class d_2 {

    private d_2() {
    }

    /** Builder. */
    public static final class a_2 {

        /** setConsentDebugSettings. */
        public a_2 b(j3.a_2 debugSettings) {
            return this;
        }

        /** setTagForUnderAgeOfConsent. */
        public a_2 c(boolean underAge) {
            return this;
        }

        /** build. */
        public d_2 a() {
            return new d_2();
        }
    }
}
