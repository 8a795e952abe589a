// Stand-in for AndroidX AppCompat's AppCompatActivity: a framework Activity whose support action
// bar is the framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /**
     * Makes the toolbar this activity's action bar, so options menus show on it. The theme must
     * have no window action bar.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
