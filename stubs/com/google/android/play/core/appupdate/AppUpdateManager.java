// Stand-in for Play Core's AppUpdateManager (minified names as the app calls them): answers the
// update question from AppUpdateManagerFactory's test setting, with no store contacted.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public final class AppUpdateManager {

    AppUpdateManager() {
    }

    /** getAppUpdateInfo: a successful task. */
    public Task<AppUpdateInfo> a() {
        return Task.succeeded(new AppUpdateInfo(AppUpdateManagerFactory.updateAvailable));
    }
}
