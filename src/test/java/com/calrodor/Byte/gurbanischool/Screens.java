package com.calrodor.Byte.gurbanischool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Toolbar;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: the main looper, the app's worker threads, preferences and started screens.
 */
final class Screens {
    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, giving worker threads up to 5 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String startedClass(Activity activity) {
        Intent intent = nextStarted(activity);
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Presses the toolbar's drawer icon, found by its description, as a user would. */
    static void pressDrawerIcon(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> found = new ArrayList<>();
        toolbar.findViewsWithText(found, activity.getString(R.string.navigationDrawerOpen), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }
}
