/*
 * Runs off the main thread and decides whether the splash hands over to home or to Update. The
 * first-launch flag "NitnemLaunched" in "FirstLaunchNitnem" reads as true when absent. run stores
 * false, pauses 500 ms and opens home. On later launches run requests update info, and
 * launchUpdateIfAvailable reacts in the success callback.
 */
package com.calrodor.Byte.gurbanischool;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Worker thread started from Splash.onCreate. On first launch it opens home; otherwise it
 * asks the update manager and may open Update.
 */
class SplashStartupThread extends Thread {
    /**
     * The Splash that started this thread, used as the Context for preferences, intents and the
     * update manager, and finished once another screen opens.
     */
    final Splash splash;

    SplashStartupThread(Splash splash) {
        this.splash = splash;
    }

    private void launchUpdateIfAvailable(AppUpdateInfo appUpdateInfo) {
        // Proceeds only when an update is available and may be installed immediately; anything
        // else leaves the splash in place.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // Pauses 500 ms before opening Update; an interruption is printed and the launch
                // still proceeds.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this.splash, Update.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.splash.startActivity(intent);
            this.splash.finish();
        }
    }

    @Override
    public void run() {
        SharedPreferences sharedPreferences = this.splash.getSharedPreferences("FirstLaunchNitnem", Context.MODE_PRIVATE);
        // The flag is set to false before the pause, so any later launch goes to the update check
        // even if this one never reaches home.
        if (sharedPreferences.getBoolean("NitnemLaunched", true)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("NitnemLaunched", false);
            editor.apply();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(this.splash, home.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.splash.startActivity(intent);
            this.splash.finish();
            return;
        }
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this.splash);
        // Only a success listener is attached, so a failed lookup leaves the splash in place with
        // the Open button as the way forward.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> launchUpdateIfAvailable(appUpdateInfo));

    }
}
