/*
 * Walks the navigation drawer row by row on home, read_zentalin, about, settings and bani, and
 * checks the toolbar's purchase and store items on the last four. For each row, checkDrawer opens
 * the drawer with the toolbar icon, clicks the row and compares the started intent with ROWS. A
 * row gives either a class to start or null for the share chooser, plus the bani extras when it
 * has four entries. Every screen is opened with the ardas extras, and the drawer must be closed
 * after each click.
 */
package com.calrodor.Byte.gurbanischool;

import static com.calrodor.Byte.gurbanischool.Screens.idle;
import static com.calrodor.Byte.gurbanischool.Screens.nextStarted;
import static com.calrodor.Byte.gurbanischool.Screens.pressDrawerIcon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toolbar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The drawer on the five screens that have one, and the options menu on four of them.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    // Drawer row, the screen it opens, and for a bani the "bani" and "URL" extras.
    private static final Object[][] ROWS = {
            {R.id.navHome, home.class},
            {R.id.navJapjiSahib, bani.class, "japjisahib", "JapjiSahib"},
            {R.id.navJaapSahib, bani.class, "jaapsahib", "jaapsahib"},
            {R.id.navTavParsadSwaiye, bani.class, "tavparsadswaiye", "tavparsadswaiye"},
            {R.id.navChaupaiSahib, bani.class, "chaupesahib", "bentichaupai"},
            {R.id.navAnandSahib, bani.class, "anandsahib", "anandsahib"},
            {R.id.navRehrasSahib, bani.class, "rehraassahib", "rahrassahib"},
            {R.id.navRakheyaDeShabad, bani.class, "rakheyadeshabad", "rakhyadeshabad"},
            {R.id.navKirtanSohila, bani.class, "kirtansohila", "kirtansohila"},
            {R.id.navArdas, bani.class, "ardas", "ardas"},
            {R.id.navSettings, settings.class},
            {R.id.navShare, null},
    };

    private static Activity open(Class<? extends Activity> screen) {
        // The same extras go to every screen so that bani, opened here, has a text to load.
        Intent intent = new Intent().putExtra("bani", "ardas").putExtra("URL", "ardas");
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work posted during setup before any view is clicked.
        idle();
        return activity;
    }

    private static void checkDrawer(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        for (Object[] row : ROWS) {
            // The drawer is reopened for every row because each click closes it, which the last
            // assertion checks.
            pressDrawerIcon(activity);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            activity.findViewById((Integer) row[0]).performClick();
            // Takes one intent off the queue, so the one checked belongs to this click; a click
            // that starts nothing yields null and the next check throws.
            Intent started = nextStarted(activity);
            // A null class marks the share row: a chooser wrapping an ACTION_SEND whose text holds
            // a link.
            if (row[1] == null) {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, shared.getAction());
                assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://"));
            } else {
                assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            }
            // Only bani rows have four entries, and their extras must match; the Chaupai row, for
            // example, sends chaupesahib and bentichaupai.
            if (row.length == 4) {
                assertEquals(row[2], started.getStringExtra("bani"));
                assertEquals(row[3], started.getStringExtra("URL"));
            }
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    private static void checkOptionsMenu(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Triggers the purchase item by id without opening any menu; it must start NonConsumable.
        toolbar.getMenu().performIdentifierAction(R.id.actionPurchase, 0);
        assertEquals(NonConsumable.class.getName(), nextStarted(activity).getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.actionMoreApps, 0);
        Intent store = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent must name the Google Play Store package, not just any viewer.
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void homeDrawer() {
        // home is checked for its drawer only.
        checkDrawer(open(home.class));
    }

    @Test
    public void baniListDrawerAndOptionsMenu() {
        Activity activity = open(read_zentalin.class);
        checkDrawer(activity);
        checkOptionsMenu(activity);
    }

    @Test
    public void aboutDrawerAndOptionsMenu() {
        Activity activity = open(about.class);
        checkDrawer(activity);
        checkOptionsMenu(activity);
    }

    @Test
    public void settingsDrawerAndOptionsMenu() {
        Activity activity = open(settings.class);
        checkDrawer(activity);
        checkOptionsMenu(activity);
    }

    @Test
    public void baniDrawerAndOptionsMenu() {
        // bani's drawer includes the bani rows too, each of which must start another bani screen
        // with that row's extras.
        Activity activity = open(bani.class);
        checkDrawer(activity);
        checkOptionsMenu(activity);
    }
}
