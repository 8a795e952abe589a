// Stand-in for the User Messaging Platform's consent debug settings (minified names as the app
// calls them): built by new a_2.a_3(context).a(); carries nothing.
package j3;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    /** Builder. */
    public static final class a_3 {

        public a_3(Context context) {
        }

        /** build. */
        public a_2 a() {
            return new a_2();
        }
    }
}
