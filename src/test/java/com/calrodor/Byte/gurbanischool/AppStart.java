/*
 * Runs the app's real launch path under Robolectric and prints what it sees. It reports the
 * launcher activity named in the manifest, and the Open button's label and state after 4 s of
 * looper time. It then opens the activity that the click starts and prints its title and the text
 * of each row of the first ListView in its window.
 */
package com.calrodor.Byte.gurbanischool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start under Robolectric (mvn -q test -Dtest=AppStart): launches the manifest's launcher
 * activity, lets the splash's 4 s pass, presses Open and prints the screen that opens and its rows.
 * Its name keeps it out of the default test run; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the test follows whichever activity the
        // manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launched " + launcher.getSimpleName());
        // Advances the main looper's clock by 4 s so that delayed posts, such as the splash's
        // timer, run before the button is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The view is cast to TextView when printed; a view of another type with this id fails the
        // test with ClassCastException.
        View open = splash.findViewById(R.id.openButton);
        System.out.println("Button \"" + ((TextView) open).getText() + "\" enabled: " + open.isEnabled());
        open.performClick();
        Intent next = null;
        // Drains every started intent and keeps the last, so the screen opened by the click wins
        // over any started during setup. If none was started, next stays null and the following
        // line throws.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            next = started;
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        // Runs work posted during setup, such as adapter loading, before the title and rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Opened " + screen.getSimpleName() + ", title \"" + shown.getTitle() + "\"");
        ListView list = findList(shown.getWindow().getDecorView());
        // A screen without a ListView prints no rows, and each row must be a TextView for the cast
        // below.
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("  row " + i + ": " + ((TextView) row).getText());
        }
    }

    /**
     * Depth-first search that checks a view before its children and returns the first ListView in
     * child order.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The instanceof test in the condition ends the loop at once for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
