/*
 * Robolectric tests for the launch path: Splash seeding defaults, its delayed Open button,
 * purchase restore, the first-launch and update checks on its startup thread, and the Update
 * screen's skip counter. State passes between screens only through shared preferences and through
 * the billing and update test hooks. Each test writes those preferences before building an
 * activity, and resetStore puts the hooks back after each test. Tests that rely on the startup
 * thread wait in real time or poll with await, while the timed button is moved on with pass.
 */
package com.calrodor.Byte.gurbanischool;

import static com.calrodor.Byte.gurbanischool.Screens.await;
import static com.calrodor.Byte.gurbanischool.Screens.idle;
import static com.calrodor.Byte.gurbanischool.Screens.nextStarted;
import static com.calrodor.Byte.gurbanischool.Screens.pass;
import static com.calrodor.Byte.gurbanischool.Screens.prefs;
import static com.calrodor.Byte.gurbanischool.Screens.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Splash, its startup thread and the update prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @After
    public void resetStore() {
        BillingClient.setPurchasedProductForTest(null);
        // Both hooks go back to nothing bought and no update, which the other tests assume.
        AppUpdateManagerFactory.setUpdateAvailableForTest(false);
    }

    private static Splash launchSplash(boolean firstLaunch) {
        // The flag is committed before the activity is built; true is what the first-launch test
        // passes.
        prefs("FirstLaunchNitnem").edit().putBoolean("NitnemLaunched", firstLaunch).commit();
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    /** Gives the startup thread time to ask the update stand-in and its answer time to run. */
    private static void letStartupThreadRun() throws InterruptedException {
        // The wait is real time, not looper time, since the startup thread runs apart from the
        // main looper.
        Thread.sleep(300);
        idle();
    }

    @Test
    public void splashSeedsDefaultsOnlyWhereAbsent() {
        launchSplash(false);
        // On empty preferences the launch seeds text size 30 at position 9, auto scroll position 1
        // and 5 update skips.
        assertEquals(30, prefs("MytextPref").getInt("textsize", -1));
        assertEquals(9, prefs("MytextPref").getInt("id", -1));
        assertEquals(1, prefs("autoScrollPref").getInt("ScrollId", -1));
        assertEquals(5, prefs("Update").getInt("Skip1", -1));

        // Each stored value differs from its default, for example text size 18 rather than 30, so
        // a second launch keeps them only if it seeds absent keys alone.
        prefs("MytextPref").edit().putInt("textsize", 18).putInt("id", 3).commit();
        prefs("autoScrollPref").edit().putString("autoScrollPref", "On").putInt("ScrollId", 0).commit();
        prefs("Update").edit().putInt("Skip1", 2).commit();
        launchSplash(false);
        assertEquals(18, prefs("MytextPref").getInt("textsize", -1));
        assertEquals(0, prefs("autoScrollPref").getInt("ScrollId", -1));
        assertEquals(2, prefs("Update").getInt("Skip1", -1));
    }

    @Test
    public void openEnablesAfterFourSecondsAndGoesHome() {
        Splash splash = launchSplash(false);
        Button open = splash.findViewById(R.id.openButton);
        assertFalse(open.isEnabled());
        pass(3900);
        // Still off at 3900 ms and on 100 ms later, so the button enables at exactly 4000 ms.
        assertFalse(open.isEnabled());
        pass(100);
        assertTrue(open.isEnabled());
        assertEquals("Open", open.getText().toString());
        open.performClick();
        assertEquals(home.class.getName(), startedClass(splash));
        // After starting home, Splash must finish itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void openGoesToBaniListWhenHomePageIsOne() {
        // Home page id 1 sends Open to the bani list instead of home.
        prefs("HomePagePref").edit().putInt("HomePageid", 1).commit();
        Splash splash = launchSplash(false);
        pass(4000);
        splash.findViewById(R.id.openButton).performClick();
        assertEquals(read_zentalin.class.getName(), startedClass(splash));
    }

    @Test
    public void restoringWithTheUnpaidStoreLeavesAdsOn() {
        launchSplash(false);
        idle();
        // With no product on the hook, restore must leave the key absent, not merely set.
        assertFalse(prefs("disableAds").contains("adDisableId"));
    }

    @Test
    public void restoredDisableAdsTurnsAdsOff() {
        BillingClient.setPurchasedProductForTest("disable_ads");
        launchSplash(false);
        idle();
        // A restored disable_ads purchase writes 0; the -1 default tells that apart from a missing
        // key.
        assertEquals(0, prefs("disableAds").getInt("adDisableId", -1));
    }

    @Test
    public void firstLaunchOpensTheMainScreenAndClearsTheFlag() throws InterruptedException {
        Splash splash = launchSplash(true);
        // The start is polled for, not checked at once, because it follows the startup thread's
        // work.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(home.class.getName(), startedClass(splash));
        // The default true makes a missing key fail, so the flag must be stored as false.
        assertFalse(prefs("FirstLaunchNitnem").getBoolean("NitnemLaunched", true));
    }

    @Test
    public void laterLaunchOpensUpdateOnlyWhenOneIsAvailable() throws InterruptedException {
        Splash splash = launchSplash(false);
        letStartupThreadRun();
        // With no update on the hook, nothing is started even after the thread has had time to
        // answer.
        assertNull(nextStarted(splash));

        AppUpdateManagerFactory.setUpdateAvailableForTest(true);
        // A new Splash is built because the first one has already asked for an update.
        Splash updated = launchSplash(false);
        await(() -> shadowOf(updated).peekNextStartedActivity() != null);
        assertEquals(Update.class.getName(), startedClass(updated));
    }

    private static Update launchUpdate(int skips) {
        prefs("Update").edit().putInt("Skip1", skips).commit();
        return Robolectric.buildActivity(Update.class).setup().get();
    }

    @Test
    public void updateShowsRemainingSkipsWithSingularAtOne() {
        Button skip = launchUpdate(3).findViewById(R.id.skipButton);
        // The count follows a fixed first line, with "Skips" for 3 and "Skip" for 1.
        assertEquals("Continue using this version\n3 Skips Available", skip.getText().toString());
        skip = launchUpdate(1).findViewById(R.id.skipButton);
        assertEquals("Continue using this version\n1 Skip Available", skip.getText().toString());
        assertEquals(View.VISIBLE, skip.getVisibility());
    }

    @Test
    public void skipTakesOneSkipAndGoesToTheHomePage() {
        Update update = launchUpdate(2);
        update.findViewById(R.id.skipButton).performClick();
        // One click takes the count from 2 to 1.
        assertEquals(1, prefs("Update").getInt("Skip1", -1));
        assertEquals(home.class.getName(), startedClass(update));
        assertTrue(update.isFinishing());

        // The same click with home page id 1 goes to the bani list instead.
        prefs("HomePagePref").edit().putInt("HomePageid", 1).commit();
        update = launchUpdate(2);
        update.findViewById(R.id.skipButton).performClick();
        assertEquals(read_zentalin.class.getName(), startedClass(update));
    }

    @Test
    public void skipButtonHidesAtZeroSkips() {
        // At 0 skips the button is INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, launchUpdate(0).findViewById(R.id.skipButton).getVisibility());
    }

    @Test
    public void updateButtonOpensTheStoreOnlyWhenAnUpdateIsAvailable() {
        // The same screen is clicked twice. With no update nothing starts; once the hook reports
        // one, the click opens a market VIEW intent for the app's package.
        Update update = launchUpdate(5);
        update.findViewById(R.id.updateButton).performClick();
        idle();
        assertNull(nextStarted(update));

        AppUpdateManagerFactory.setUpdateAvailableForTest(true);
        update.findViewById(R.id.updateButton).performClick();
        idle();
        Intent store = nextStarted(update);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.calrodor.Byte.gurbanischool", store.getDataString());
    }
}
