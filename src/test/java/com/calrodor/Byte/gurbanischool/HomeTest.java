/*
 * Checks the home screen under Robolectric. It covers the five menu rows, their font for the saved
 * language, and the screen or intent each row opens. It also covers the notification permission
 * request made at setup and its rationale dialog. Each test sets preferences or package-manager
 * state before buildActivity, because home reads them while it is created.
 */
package com.calrodor.Byte.gurbanischool;

import static com.calrodor.Byte.gurbanischool.Screens.idle;
import static com.calrodor.Byte.gurbanischool.Screens.nextStarted;
import static com.calrodor.Byte.gurbanischool.Screens.prefs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home menu and the notification permission that home asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The permission name as a string, matching what home passes when it asks.
     */
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    @Test
    public void rowsFollowTheSavedLanguageAndOpenTheirScreens() {
        // LanguageId 1 selects the English titles and the Roboto font checked below.
        prefs("LanguagePreferences").edit().putInt("LanguageId", 1).commit();
        home screen = Robolectric.buildActivity(home.class).setup().get();
        ListView list = screen.findViewById(R.id.menuList);
        String[] expected = {"Read Zentalin", "Language & Preferences", "About Us", "Feedback", "Share App"};
        String[] shown = new String[list.getAdapter().getCount()];
        for (int i = 0; i < shown.length; i++) {
            // Each row is built fresh with no convertView and must be a TextView.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            shown[i] = row.getText().toString();
            assertEquals("font/Roboto-Regular.ttf", shadowOf(row.getTypeface()).getFontDescription().getFamilyName());
        }
        assertArrayEquals(expected, shown);

        // The first three rows start these activities directly. Rows 3 and 4 start a wrapper
        // intent whose target is carried in EXTRA_INTENT.
        Class<?>[] screens = {read_zentalin.class, settings.class, about.class};
        for (int i = 0; i < screens.length; i++) {
            list.performItemClick(null, i, i);
            // nextStarted removes each intent as it reads it, so every click is matched with the
            // intent that click started.
            assertEquals(screens[i].getName(), nextStarted(screen).getComponent().getClassName());
        }
        list.performItemClick(null, 3, 3);
        Intent feedback = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:feedback%40learning-app.example?subject=The%20Zentalin%20School%20%7C%20Feedback%20%7C%20Android",
                feedback.getDataString());
        list.performItemClick(null, 4, 4);
        Intent share = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
    }

    @Test
    public void asksForNotificationsOnItsOwnChannel() {
        home screen = Robolectric.buildActivity(home.class).setup().get();
        // Without a rationale flag, home asks for the permission at once, with request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{NOTIFICATIONS}, request.requestedPermissions);
        assertEquals(1, request.requestCode);
        assertNotNull(screen.getSystemService(NotificationManager.class).getNotificationChannel("updates"));
    }

    @Test
    public void explainsFirstWhenTheSystemSaysTo() {
        // Set on the package manager before the build, so home sees the flag during creation.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        home screen = Robolectric.buildActivity(home.class).setup().get();
        // While a rationale is due, nothing is requested until the dialog is answered.
        assertNull(shadowOf(screen).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so anything the button posted runs before the request is checked.
        idle();
        assertArrayEquals(new String[]{NOTIFICATIONS}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }
}
