/*
 * Information screen with a navigation drawer, an options menu and an expandable list of sections.
 * onCreate connects the toolbar, drawer toggle and navigation view to this activity, colors the
 * system bars, and fills the list from InfoContent.loadSections: the map's keys become group
 * names, and the map is passed to BaniExpandableAdapter as the children. onNavigationItemSelected
 * turns the chosen drawer item into an intent and then closes the drawer. The options menu opens
 * the purchase screen or the developer's store page.
 */
package com.calrodor.Byte.gurbanischool;

import app.zentalin.BaniExpandableAdapter;
import app.zentalin.ColorIds;
import app.zentalin.InfoContent;
import app.zentalin.LayoutIds;
import app.zentalin.MiscIds;
import app.zentalin.StyleIds;
import app.zentalin.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class about extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The activity itself, kept in a final field so that intents built inside listeners can use it
     * as their Context.
     */
    final Context context = this;
    /**
     * Assigned only when the purchase option is chosen.
     */
    Intent nonConsumableIntent = null;
    ExpandableListView expandableList;
    ExpandableListAdapter listAdapter;
    /**
     * Built from childMap's key set in onCreate, so group order is whatever order that key set
     * iterates in.
     */
    List groupNames;
    HashMap childMap;


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Item ids are tested by consecutive if statements rather than else-if, so every
        // comparison runs on each selection.
        int itemId = menuItem.getItemId();

        // Home clears the task, so the home screen becomes the only activity in it.
        if( itemId == ViewIds.navHome) {
            Intent intent = new Intent(context, home.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Each text item opens bani with a "bani" extra and a "URL" extra. The two values differ
        // for some items, for example "chaupesahib" with "bentichaupai", so both must be kept
        // exactly as written.
        if( itemId == ViewIds.navJapjiSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "japjisahib");
            intent.putExtra("URL", "JapjiSahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        if( itemId == ViewIds.navJaapSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "jaapsahib");
            intent.putExtra("URL", "jaapsahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        if( itemId == ViewIds.navTavParsadSwaiye) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "tavparsadswaiye");
            intent.putExtra("URL", "tavparsadswaiye");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        if( itemId == ViewIds.navChaupaiSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "chaupesahib");
            intent.putExtra("URL", "bentichaupai");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        if( itemId == ViewIds.navAnandSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "anandsahib");
            intent.putExtra("URL", "anandsahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        if( itemId == ViewIds.navRehrasSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "rehraassahib");
            intent.putExtra("URL", "rahrassahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        if( itemId == ViewIds.navRakheyaDeShabad) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "rakheyadeshabad");
            intent.putExtra("URL", "rakhyadeshabad");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        if( itemId == ViewIds.navKirtanSohila) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "kirtansohila");
            intent.putExtra("URL", "kirtansohila");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        if( itemId == ViewIds.navArdas) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "ardas");
            intent.putExtra("URL", "ardas");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        if( itemId == ViewIds.navSettings) {
            // Settings starts without task flags, which keeps this screen in the back stack
            // beneath it.
            Intent intent = new Intent(context, settings.class);
            startActivity(intent);
        }

        if( itemId == ViewIds.navShare) {
            // Builds a plain-text ACTION_SEND and wraps it in a chooser whose title is a single
            // space, so the user picks the receiving app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String sharedText = "The Zentalin School an interactive learning application now available to download. For more details visit website today: https://www.learning-app.example" + "\n\n"
                    + "\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964" + " \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13:" + " https://www.learning-app.example" + "\n\n" + "\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902:" + " https://www.learning-app.example" + "\n\n" + "Download from PlayStore:" + "\nhttps://play.google.com/store/apps/developer?id=Example+Developer" + "\nDownload from AppStore:" + "\n https://apps.apple.com/us/developer/sample-developer/id0000000000";
            sendIntent.putExtra(Intent.EXTRA_TEXT, sharedText);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, " ");
            startActivity(shareIntent);
        }

        // The drawer is closed after every selection, including Share and Settings. Returning true
        // marks the item as handled even when no id matched.
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAbout);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        // The toggle links the drawer to the toolbar button. Its arrow drawable is colored white,
        // and syncState gives it the correct initial open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle( this, drawer, toolbar, StyleIds.navigationDrawerOpen, StyleIds.navigationDrawerClose);
        drawer.setDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        toggle.syncState();

        NavigationView navigationView = findViewById(ViewIds.navView);
        navigationView.setNavigationItemSelectedListener(this);
        // The same system bar setup as Splash, plus keeping the screen on while this activity is
        // visible.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(ColorIds.systemBarColor));
        window.setNavigationBarColor(this.getResources().getColor(ColorIds.systemBarColor));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        expandableList = findViewById(ViewIds.expandableListView);
        // The adapter receives the group list and the whole map, so the group list and the map
        // keys must stay in step.
        childMap = InfoContent.loadSections();
        groupNames = new ArrayList(childMap.keySet());
        listAdapter = new BaniExpandableAdapter(this, groupNames, childMap);
        expandableList.setAdapter(listAdapter);
        // The expand and collapse listeners do nothing. The child click listener returns false,
        // leaving the list's default click handling in effect.
        expandableList
                .setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                    }
                });

        expandableList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                return false;
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MiscIds.optionsMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The purchase option opens NonConsumable and keeps the intent in nonConsumableIntent.
        if (id == ViewIds.actionPurchase) {

            nonConsumableIntent = new Intent(this, NonConsumable.class);
            startActivity(nonConsumableIntent);
        }
        if (id == ViewIds.actionMoreApps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            // setPackage limits the intent to the store app, so a browser cannot take over the
            // developer page.
            intent.setPackage("com.android.vending");
            startActivity(intent);
        }

        // Returns true for every item, including ones that match neither id.
        return true;
    }


}
