/*
 * Drives the bani reader activity under Robolectric with its asset text and placeholder clips.
 * Each test opens a bani through launch, which passes the "bani" and "URL" extras. Most tests go
 * through open, which also waits for the list to fill, because the text loads off the main thread.
 * Time moves only when a test calls pass or idle, so clip ends and read-along steps happen at
 * those calls, one clip per pass(CLIP_MILLIS). Bookmarks live in the default shared preferences
 * under the bani's name.
 */
package com.calrodor.Byte.gurbanischool;

import static com.calrodor.Byte.gurbanischool.Screens.await;
import static com.calrodor.Byte.gurbanischool.Screens.idle;
import static com.calrodor.Byte.gurbanischool.Screens.pass;
import static com.calrodor.Byte.gurbanischool.Screens.prefs;
import static com.calrodor.Byte.gurbanischool.Screens.pressDrawerIcon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The reader: decrypted text, the resume dialog, clips, bookmarks and the read-along.
 */
@RunWith(RobolectricTestRunner.class)
public class BaniTest {
    /** A little more than one placeholder clip. */
    private static final long CLIP_MILLIS = 1200;

    private static bani launch(String baniName, String url) {
        Intent intent = new Intent().putExtra("bani", baniName).putExtra("URL", url);
        // setup takes the activity through create, start and resume, but the text may still be
        // loading when it returns.
        return Robolectric.buildActivity(bani.class, intent).setup().get();
    }

    /** Opens the bani and waits for its text to load. */
    private static bani open(String baniName, String url) throws InterruptedException {
        bani screen = launch(baniName, url);
        ListView list = screen.findViewById(R.id.baniList);
        // await gives up after about 5 s even if the list stays empty, so the caller's assertions
        // then fail instead of hanging.
        await(() -> list.getAdapter().getCount() > 0);
        return screen;
    }

    private static TextView row(bani screen, int position) {
        ListView list = screen.findViewById(R.id.baniList);
        // Builds a fresh row with no convertView, so the row shows the adapter's current font and
        // size.
        return (TextView) list.getAdapter().getView(position, null, list);
    }

    private static SharedPreferences bookmarks() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static int drawableOf(bani screen) {
        // Identifies the fab's icon by the resource id its drawable was created from, which the
        // tests compare with R.drawable ids.
        return shadowOf(screen.fab.getDrawable()).getCreatedFromResId();
    }

    /** Counts the stop events that the screen dispatches to lifecycle observers. */
    private static int[] countStops(bani screen) {
        // A one-element array lets the anonymous callback increment the count.
        int[] stops = {0};
        screen.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityStopped(Activity activity) { stops[0]++; }
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
        return stops;
    }

    @Test
    public void showsTheParagraphsInTheLanguagesFontAndTextSize() throws InterruptedException {
        // Text size and font id stay fixed through the loop; only the language changes.
        prefs("MytextPref").edit().putInt("textsize", 24).commit();
        prefs("gurbanifontpref").edit().putInt("fontId", 2).commit();
        String[][] languages = {
                {"0", "(Gurmukhi placeholder)", "font/gurbaniakhar_slim.ttf"},
                {"1", "(placeholder text)", "font/Roboto-Regular.ttf"},
                {"2", "(Hindi placeholder)", "font/hindi.ttf"}};
        // Each pass writes the language before opening a new screen, so the reader picks it up at
        // creation. For example, LanguageId 2 expects the Hindi placeholder suffix and
        // font/hindi.ttf.
        for (String[] language : languages) {
            prefs("LanguagePreferences").edit().putInt("LanguageId", Integer.parseInt(language[0])).commit();
            bani screen = open("chaupesahib", "bentichaupai");
            ListView list = screen.findViewById(R.id.baniList);
            assertEquals(3, list.getAdapter().getCount());
            TextView first = row(screen, 0);
            assertEquals("Chaupai Sahib, paragraph 1 " + language[1], first.getText().toString());
            assertEquals(language[2], shadowOf(first.getTypeface()).getFontDescription().getFamilyName());
            // 24 sp is converted with the screen's display metrics, so the size preference must be
            // applied in sp to match within 0.01 px.
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, screen.getResources().getDisplayMetrics());
            assertEquals(px, first.getTextSize(), 0.01f);
        }
    }

    @Test
    public void aMissingAssetLeavesTheReaderEmpty() throws InterruptedException {
        bani screen = launch("nosuchbani", "nosuchbani");
        // await is not used because the list never fills. The test sleeps 300 ms for the loader
        // thread, then runs whatever it posted.
        Thread.sleep(300);
        idle();
        ListView list = screen.findViewById(R.id.baniList);
        assertEquals(0, list.getAdapter().getCount());
        // A missing asset leaves the screen open rather than finishing it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void startOverClearsTheBookmark() throws InterruptedException {
        prefs("LanguagePreferences").edit().putInt("LanguageId", 1).commit();
        // A saved paragraph 2 under "ardas" makes the reader show the resume dialog when it opens.
        bookmarks().edit().putInt("ardas", 2).commit();
        open("ardas", "ardas");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button startOver = dialog.findViewById(R.id.startOverButton);
        assertEquals("Start Over", startOver.getText().toString());
        startOver.performClick();
        // The default of -1 separates a stored 0 from a missing key.
        assertEquals(0, bookmarks().getInt("ardas", -1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void continueGoesToTheSavedParagraph() throws InterruptedException {
        bookmarks().edit().putInt("ardas", 2).commit();
        bani screen = open("ardas", "ardas");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.continueButton).performClick();
        // Continue moves both the current index and the scroll position to the saved paragraph.
        assertEquals(2, screen.currentIndex);
        assertEquals(2, screen.scrollPosition);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTapPlaysThatParagraphsClip() throws Exception {
        bani screen = open("ardas", "ardas");
        ListView list = screen.findViewById(R.id.baniList);
        // Clicks position 1; the clip decrypted for it is named from the bani and the position,
        // here ardas1.mp3.
        list.performItemClick(null, 1, 1);
        File clip = new File(screen.getFilesDir(), "MyEncryptedFiles/ardas1.mp3");
        byte[] decrypted = Files.readAllBytes(clip.toPath());
        // An MPEG audio frame starts with eleven set bits.
        assertEquals((byte) 0xFF, decrypted[0]);
        assertEquals(0xE0, decrypted[1] & 0xE0);
        // Lets the placeholder clip finish, which triggers the end-of-playback handling.
        pass(CLIP_MILLIS);
        // The clip's end clears the decrypted clips.
        assertFalse(clip.exists());
    }

    @Test
    public void aLongPressBookmarksUnlessPlaying() throws InterruptedException {
        bani screen = open("ardas", "ardas");
        ListView list = screen.findViewById(R.id.baniList);
        // A handled long press returns true and saves the pressed position as the bookmark.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, row(screen, 1), 1, 1));
        assertEquals(1, bookmarks().getInt("ardas", -1));
        assertEquals("Bookmarked!", ShadowToast.getTextOfLatestToast());

        // Starts the read-along, so the next long press is refused and the bookmark keeps 1.
        screen.fab.performClick();
        assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, row(screen, 2), 2, 2));
        assertEquals("Pause and then Long hold", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bookmarks().getInt("ardas", -1));
    }

    @Test
    public void theReadAlongPlaysEachClipInTurnAndStartsOverAtTheEnd() throws InterruptedException {
        bani screen = open("ardas", "ardas");
        // Registered after open, so only stops from here on are counted.
        int[] stops = countStops(screen);
        screen.fab.performClick();
        assertEquals(R.drawable.pause, drawableOf(screen));
        assertEquals(0, bookmarks().getInt("ardas", -1));
        pass(CLIP_MILLIS);
        // After one clip the bookmark is 1 and currentIndex is 2, so the index runs one ahead of
        // the paragraph playing, ardas1.
        assertEquals(1, bookmarks().getInt("ardas", -1));
        assertEquals(2, screen.currentIndex);
        // The next clip's decrypted file stays while it plays, and the visible screen is not stopped.
        assertTrue(new File(screen.getFilesDir(), "MyEncryptedFiles/ardas1.mp3").exists());
        assertEquals(0, stops[0]);
        pass(CLIP_MILLIS);
        // After the second clip the read-along starts over: bookmark and index both return to 0
        // and the fab shows the play icon again.
        assertEquals(0, bookmarks().getInt("ardas", -1));
        assertEquals(0, screen.currentIndex);
        assertEquals(R.drawable.ic_baseline_play_circle_outline_24, drawableOf(screen));
        idle();
        // Idles so the ad request posted at the end can run, then looks for log output under the
        // InterstitialAd tag.
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void theReadAlongStopsWhenTheScreenTurnsOff() throws InterruptedException {
        bani screen = open("ardas", "ardas");
        screen.fab.performClick();
        PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        // Marks the device non-interactive, as when the screen turns off, before the first clip
        // ends.
        shadowOf(power).setIsInteractive(false);
        // Three clips' worth of time passes, yet the read-along stays stopped at index 1 with the
        // bookmark at 0.
        pass(3 * CLIP_MILLIS);
        assertFalse(screen.playing);
        assertEquals(R.drawable.ic_baseline_play_circle_outline_24, drawableOf(screen));
        assertEquals(1, screen.currentIndex);
        assertEquals(0, bookmarks().getInt("ardas", -1));
    }

    @Test
    public void pauseStepsBackOneAndStopsTheReadAlong() throws InterruptedException {
        bani screen = open("ardas", "ardas");
        screen.fab.performClick();
        pass(CLIP_MILLIS);
        // Pausing after one clip moves the index from 2 back to 1, the paragraph that was playing.
        screen.fab.performClick();
        assertEquals(1, screen.currentIndex);
        assertEquals(1, screen.scrollPosition);
        assertEquals(R.drawable.ic_baseline_play_circle_outline_24, drawableOf(screen));
        // Waiting afterwards changes nothing, so the bookmark stays at 1.
        pass(3 * CLIP_MILLIS);
        assertEquals(1, bookmarks().getInt("ardas", -1));
    }

    @Test
    public void backClosesAnOpenDrawerThenStopsThePlayerAndLeaves() throws InterruptedException {
        bani screen = open("ardas", "ardas");
        ListView list = screen.findViewById(R.id.baniList);
        // Tapping row 0 starts its clip, so the later back press has a player to stop.
        list.performItemClick(null, 0, 0);
        pressDrawerIcon(screen);
        DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the drawer.
        screen.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        pass(CLIP_MILLIS);
        // A stopped clip never ends, so its decrypted file stays.
        assertTrue(new File(screen.getFilesDir(), "MyEncryptedFiles/ardas0.mp3").exists());
    }
}
