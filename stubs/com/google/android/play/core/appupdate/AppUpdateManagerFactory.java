// Stand-in for Play Core's AppUpdateManagerFactory: makes the stand-in update manager. The store
// knows no newer version unless a test says so.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    static volatile boolean updateAvailable;

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }

    /** Test hook: whether the store offers a newer version. Defaults to false. */
    public static void setUpdateAvailableForTest(boolean available) {
        updateAvailable = available;
    }
}
