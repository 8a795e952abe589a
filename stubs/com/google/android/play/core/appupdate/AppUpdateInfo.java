// Stand-in for Play Core's AppUpdateInfo (minified names as the app calls them): whether an update
// is available and whether it may be installed immediately.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private static final int UPDATE_NOT_AVAILABLE = 1;
    private static final int UPDATE_AVAILABLE = 2;
    private static final int IMMEDIATE = 1;

    private final boolean available;

    AppUpdateInfo(boolean available) {
        this.available = available;
    }

    /** Update availability: 2 available, 1 not available. */
    public int b() {
        return available ? UPDATE_AVAILABLE : UPDATE_NOT_AVAILABLE;
    }

    /** Whether the update type is allowed; only the immediate type (1), and only when available. */
    public boolean a(int updateType) {
        return available && updateType == IMMEDIATE;
    }
}
