package com.calrodor.Byte.gurbanischool;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Re-reads update info on each click and opens the store under the same b() == 2 && a(1) condition
 * as SplashStartupThread.
 */
class UpdateClickListener implements View.OnClickListener {
    final Update update;

    UpdateClickListener(Update update) {
        this.update = update;
    }

    private void handleUpdateResult(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.b() == 2 && appUpdateInfo.a(1)) {
            update.openPlayStore(appUpdateManager);
        }
    }

    @Override
    public void onClick(View view) {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(update);
        // A new manager is created per click; if the condition fails, nothing visible happens.
        appUpdateManager.a().f(appUpdateInfo -> handleUpdateResult(appUpdateManager, appUpdateInfo));
    }
}
