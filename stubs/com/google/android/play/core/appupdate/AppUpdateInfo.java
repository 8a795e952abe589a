// Stand-in for Play Core's AppUpdateInfo: whether an update is available and whether it may be
// installed immediately.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
    private final boolean available;

    AppUpdateInfo(boolean available) {
        this.available = available;
    }

    public int updateAvailability() {
        return available ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /** Only the immediate type is allowed, and only when an update is available. */
    public boolean isUpdateTypeAllowed(int updateType) {
        return available && updateType == AppUpdateType.IMMEDIATE;
    }
}
