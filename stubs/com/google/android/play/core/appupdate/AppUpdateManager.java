// Stand-in for Play Core's AppUpdateManager: answers the update question from
// AppUpdateManagerFactory's test setting, with no store contacted.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public final class AppUpdateManager {

    AppUpdateManager() {
    }

    /** A successful task. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.succeeded(new AppUpdateInfo(AppUpdateManagerFactory.updateAvailable));
    }
}
