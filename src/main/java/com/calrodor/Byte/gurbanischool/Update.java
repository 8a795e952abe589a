/*
 * Screen that offers either going to the store to update or continuing on the current version,
 * with a limited number of skips per app version. The count lives in the "Update" file under
 * "Skip" plus the version code, seeded to 5 by Splash. onCreate reads it to hide the skip button
 * at 0 and to word its label. Each skip click lowers the count and then opens read_zentalin or
 * home by the same home page rule as Splash. The update button is handled by UpdateClickListener,
 * which calls openPlayStore.
 */
package com.calrodor.Byte.gurbanischool;

import app.zentalin.ColorIds;
import app.zentalin.LayoutIds;
import app.zentalin.ViewIds;

import com.google.android.play.core.appupdate.AppUpdateManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Update extends AppCompatActivity {
    private Button updateButton;
    private Button skipButton;
    int homePageId = 0;


    /**
     * Tries the store app through the market scheme first and falls back to the web page on
     * ActivityNotFoundException; any other exception is printed and swallowed, leaving the user on
     * this screen.
     */
    final void openPlayStore(AppUpdateManager appUpdateManager) {
        try {
            final String packageName = this.getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when the key was never stored, so such users are routed to home.
     */
    public int getHomePageId() {
        SharedPreferences homePagePref = this.getApplicationContext().getSharedPreferences("HomePagePref", MODE_PRIVATE);
        return homePagePref.contains("HomePageid") ? homePagePref.getInt("HomePageid", -1) : 0;
    }

    /**
     * Returns 5 when no key exists for the current version code.
     */
    public int getRemainingSkips() {
        int currentVersionCode = getVersionCode(getApplicationContext());
        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("Update", MODE_PRIVATE);
        return (preferences.getInt("Skip" + currentVersionCode, 5));
    }

    public int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Only a count of exactly 0 hides the button. INVISIBLE keeps its space in the layout, and a
     * hidden button cannot be clicked, so no further skips are taken.
     */
    public void updateSkipVisibility() {
        int currentVersionCode = getVersionCode(getApplicationContext());
        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("Update", MODE_PRIVATE);
        int skipValue = preferences.getInt("Skip" + currentVersionCode, 5);
        if (skipValue == 0) {
            skipButton.setVisibility(View.INVISIBLE);
        } else {
            skipButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The count chooses singular or plural: 1 shows "1 Skip Available", while 3 shows "3 Skips
     * Available".
     */
    public void updateSkipText() {
        int currentVersionCode = getVersionCode(getApplicationContext());
        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("Update", MODE_PRIVATE);
        int skipValue = preferences.getInt("Skip" + currentVersionCode, 5);
        if (skipValue == 1) {
            skipButton.setText("Continue using this version" + "\n" + getRemainingSkips() + " Skip Available");
        } else {
            skipButton.setText("Continue using this version" + "\n" + getRemainingSkips() + " Skips Available");
        }
    }

    /**
     * Writes only when the key exists. For example, "Skip42" = 2 becomes 1. A missing key, which
     * reads as 5, stays missing, so the count does not change.
     */
    public void decrementSkips() {
        int currentVersionCode = getVersionCode(getApplicationContext());
        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("Update", MODE_PRIVATE);
        int skipValue = preferences.getInt("Skip" + currentVersionCode, 5);
        if (preferences.contains("Skip" + currentVersionCode)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("Skip" + currentVersionCode, skipValue - 1);
            editor.apply();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityUpdate);

        updateButton = findViewById(ViewIds.updateButton);
        skipButton = findViewById(ViewIds.skipButton);

        // Visibility and label are derived from the stored count before any click can change it.
        updateSkipVisibility();
        updateSkipText();

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(ColorIds.systemBarColor));
        window.setNavigationBarColor(this.getResources().getColor(ColorIds.systemBarColor));
        // Keeps the display awake while this screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        updateButton.setOnClickListener(new UpdateClickListener(this));

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homePageId = getHomePageId();
                // The count is decremented before navigation, so the next time Update opens on
                // this version it shows one fewer skip.
                decrementSkips();
                if (homePageId == 1) {
                    Intent intent = new Intent(Update.this, read_zentalin.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(Update.this, home.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
