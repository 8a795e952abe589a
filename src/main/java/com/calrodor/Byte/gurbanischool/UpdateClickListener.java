package com.calrodor.Byte.gurbanischool;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Re-reads update info on each click and opens the store under the same condition as
 * SplashStartupThread: an update is available and may be installed immediately.
 */
class UpdateClickListener implements View.OnClickListener {
    final Update update;

    UpdateClickListener(Update update) {
        this.update = update;
    }

    private void handleUpdateResult(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            update.openPlayStore(appUpdateManager);
        }
    }

    @Override
    public void onClick(View view) {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(update);
        // A new manager is created per click; if the condition fails, nothing visible happens.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> handleUpdateResult(appUpdateManager, appUpdateInfo));
    }
}
