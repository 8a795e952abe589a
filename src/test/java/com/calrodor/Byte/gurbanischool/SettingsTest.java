/*
 * Robolectric tests for the settings screen, driven by the SPINNERS table whose rows give each
 * spinner's view id, string array, preference file, position key and value key. The first test
 * walks the table twice. First it selects each spinner's last entry and checks both keys saved.
 * Then it builds a fresh screen to see every spinner come back at that position. The second test
 * opens the screen and looks for the prompts it toasts.
 */
package com.calrodor.Byte.gurbanischool;

import static com.calrodor.Byte.gurbanischool.Screens.idle;
import static com.calrodor.Byte.gurbanischool.Screens.prefs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen's five spinners.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    // Spinner, its array, its preference file, the position key and the value key.
    private static final Object[][] SPINNERS = {
            {R.id.textSizeSpinner, R.array.textSizes, "MytextPref", "id", "textsize"},
            {R.id.homePageSpinner, R.array.homePages, "HomePagePref", "HomePageid", "HomePage"},
            {R.id.languageSpinner, R.array.languages, "LanguagePreferences", "LanguageId", "LanguageName"},
            {R.id.fontSpinner, R.array.fontStyles, "gurbanifontpref", "fontId", "fontstyle"},
            {R.id.autoScrollSpinner, R.array.autoScrollOptions, "autoScrollPref", "ScrollId", "autoScrollPref"},
    };

    /**
     * Builds the screen and calls idle() before handing it back, so callers can check spinners,
     * preferences and toasts at once.
     */
    private static settings open() {
        settings screen = Robolectric.buildActivity(settings.class).setup().get();
        idle();
        return screen;
    }

    @Test
    public void eachSpinnerShowsItsArraySavesTheChoiceAndComesBackToIt() {
        settings screen = open();
        for (Object[] row : SPINNERS) {
            Spinner spinner = screen.findViewById((Integer) row[0]);
            String[] values = screen.getResources().getStringArray((Integer) row[1]);
            // The adapter's items go through toString so they compare with the resource array
            // entry by entry, order included.
            String[] shown = new String[spinner.getAdapter().getCount()];
            for (int i = 0; i < shown.length; i++) {
                shown[i] = spinner.getAdapter().getItem(i).toString();
            }
            assertArrayEquals(values, shown);
            // The last entry is chosen, for example position 4 in a five-entry array.
            int chosen = values.length - 1;
            spinner.setSelection(chosen);
            idle();
            SharedPreferences saved = prefs((String) row[2]);
            // A default of -1 makes a missing key fail, as no saved position is negative.
            assertEquals(chosen, saved.getInt((String) row[3], -1));
            // getAll() is read because the stored type can vary; text size is an int, so 30
            // becomes "30" to compare with the array's string.
            Object value = saved.getAll().get(row[4]);
            assertEquals(values[chosen], value.toString());
        }
        // A second instance must show each spinner at the last position, read back from what the
        // first one saved.
        settings reopened = open();
        for (Object[] row : SPINNERS) {
            Spinner spinner = reopened.findViewById((Integer) row[0]);
            assertEquals(spinner.getAdapter().getCount() - 1, spinner.getSelectedItemPosition());
        }
    }

    @Test
    public void unsetPreferencesAreAskedFor() {
        open();
        // Only the text size and auto scroll prompts are checked; the other three spinners' toasts
        // are not asserted.
        assertTrue(ShadowToast.showedToast("Set Text Size Preferences"));
        assertTrue(ShadowToast.showedToast("Set your Auto Scroll Preferences"));
    }
}
