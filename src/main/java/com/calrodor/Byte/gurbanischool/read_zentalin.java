/*
 * Shows a list of nine bani titles in the reading language stored in shared preferences, and opens
 * the bani reader activity for whichever one is picked, either from the list or from the
 * navigation drawer. Each route hands the reader two string extras, "bani" and "URL". onCreate
 * logs a screen-view analytics event, then either drops the list's bottom margin when ads are
 * turned off or starts the ads SDK and loads a banner. It then wires the toolbar, drawer,
 * system-bar colours and list adapter. The title array, the icon array, the list click positions
 * and the drawer items all describe the same nine banis in the same order.
 */
package com.calrodor.Byte.gurbanischool;

import app.zentalin.MenuAdapter;
import app.zentalin.ColorIds;
import app.zentalin.DrawableIds;
import app.zentalin.ViewIds;
import app.zentalin.LayoutIds;
import app.zentalin.MiscIds;
import app.zentalin.StyleIds;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class read_zentalin extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private FirebaseAnalytics analytics;

    /**
     * Holds the intent that the options menu last used to open the purchase screen. Nothing else
     * in this class reads it.
     */
    Intent lastIntent = null;

    /**
     * Points at this activity itself, so the drawer handler can build its intents without
     * qualifying `this`.
     */
    final Context context = this;

    /**
     * Assigned in onCreate once the layout is inflated, and it is null before then.
     */
    ListView baniList;


    /**
     * One icon per title, nine in all; MenuAdapter receives this array and the titles
     * together, so adding a bani means adding an entry here, in getBaniTitles, in the click
     * listener and in the drawer menu, all in the same order.
     */
    Integer[] icons = {DrawableIds.list_icon, DrawableIds.list_icon, DrawableIds.list_icon, DrawableIds.list_icon, DrawableIds.list_icon, DrawableIds.list_icon, DrawableIds.list_icon, DrawableIds.list_icon, DrawableIds.list_icon};
    /**
     * Acts as a cache for getLanguage. It starts as "Gurmukhi" and is returned unchanged when the
     * stored id is not recognised.
     */
    String language = "Gurmukhi";

    /**
     * Maps the integer "LanguageId" from the "LanguagePreferences" file to a language name: 0
     * gives Gurmukhi, 1 gives English and 2 gives Hindi. A missing key also gives Gurmukhi. Any
     * other stored value, say 5, matches no branch and falls through to return the cached field,
     * which is "Gurmukhi" unless an earlier call set something else.
     */
    public String getLanguage() {
        {
            SharedPreferences languagePrefs = getApplicationContext().getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE);
            if (languagePrefs.contains("LanguageId")) {
                // Each branch calls getInt again with a default of -1. Because contains() was
                // already true, the default never applies here.
                if (languagePrefs.getInt("LanguageId", -1) == 0) {
                    language = "Gurmukhi";
                    return "Gurmukhi";
                } else if (languagePrefs.getInt("LanguageId", -1) == 1) {
                    language = "English";
                    return "English";
                } else if (languagePrefs.getInt("LanguageId", -1) == 2) {
                    language = "Hindi";
                    return "Hindi";
                }
            } else {
                language = "Gurmukhi";
                return "Gurmukhi";
            }
            return language;
        }
    }
    /**
     * The array order fixes list positions 0 to 8, and the click listener in onCreate depends on
     * that order. Only an exact "Gurmukhi" or "Hindi" gets its own array; every other result,
     * including "English", falls to the final branch. The first two arrays are kept as written for
     * the font used to render them.
     */
    public String[] getBaniTitles()
    {
        String language = getLanguage();
        if(language.equals("Gurmukhi"))
            return new String[]{"jpu jI swihb", "jwpu swihb", "q\u00cdpRswid s\u00cdXy", "cOpeI swihb", "AnMdu swihb", "rhrwis swihb", "r`iKAw dy Sbd", "kIrqn soihlw", "Ardws"};
        else if(language.equals("Hindi"))
            return new String[]{"jpu jI swihb", "jwpu swihb", "q\u00cdpRswid s\u00cdXy", "cOpeI swihb", "AnMdu swihb", "rhrwis swihb", "r~iKAw dy Sbd", "kIrqn soihlw", "Ardwis"};
        else
            return new String[]{"Japji Sahib", "Jaap Sahib", "Tav Prasad Savaiye", "Benti Chaupai", "Anand Sahib", "Rehras Sahib", "Rakhya De Shabad", "Kirtan Sohila", "Ardas"};
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each bani item starts the reader with the same two extras that the matching list
        // position sends. The two values are not always the same word: for example "chaupesahib"
        // goes with "bentichaupai". Both must be copied exactly when adding or changing an entry.
        int id = item.getItemId();
        if (id == ViewIds.navHome) {
            Intent intent = new Intent(context, home.class);
            // NEW_TASK together with CLEAR_TASK throws away the current task, so this list
            // activity is finished and Back will not come back to it. List clicks in onCreate pass
            // no flags and leave this activity on the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else if (id == ViewIds.navJapjiSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "japjisahib");
            intent.putExtra("URL", "JapjiSahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }  else if (id == ViewIds.navJaapSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "jaapsahib");
            intent.putExtra("URL", "jaapsahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navTavParsadSwaiye) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "tavparsadswaiye");
            intent.putExtra("URL", "tavparsadswaiye");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navChaupaiSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "chaupesahib");
            intent.putExtra("URL", "bentichaupai");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navAnandSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "anandsahib");
            intent.putExtra("URL", "anandsahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navRehrasSahib) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "rehraassahib");
            intent.putExtra("URL", "rahrassahib");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == ViewIds.navRakheyaDeShabad) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "rakheyadeshabad");
            intent.putExtra("URL", "rakhyadeshabad");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if(id == ViewIds.navKirtanSohila) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "kirtansohila");
            intent.putExtra("URL", "kirtansohila");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if(id == ViewIds.navArdas) {
            Intent intent = new Intent(context, bani.class);
            intent.putExtra("bani", "ardas");
            intent.putExtra("URL", "ardas");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if(id == ViewIds.navSettings) {
            Intent intent = new Intent(context, settings.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if(id == ViewIds.navShare){
            // Sharing goes through a plain-text ACTION_SEND intent. Unlike the other drawer items
            // it does not clear the task, so this activity stays underneath the chooser.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "The Gurbani School an interactive learning application now available to download. For more details visit website today: https://learning-app.example\n\n\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964 \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13: https://learning-app.example\n\n\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902: https://learning-app.example\n\nDownload from PlayStore:\nhttps://play.google.com/store/apps/developer?id=Example+Developer" +
                    "\nDownload from AppStore:\n https://apps.apple.com/us/developer/example-developer/id0000000000");
            sendIntent.setType("text/plain");
            // The chooser title is a single space, so the system sheet shows no real heading.
            Intent shareIntent = Intent.createChooser(sendIntent, " ");
            startActivity(shareIntent);
        }
        // These lines run for every item, including ids not matched above. The drawer therefore
        // always closes, and true always marks the selection as handled.
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.read_zentalin);

// Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);


        // Only this one bundle is built. It is captured by the list listener below and sent
        // unchanged with every per-bani event, so all of those events carry ITEM_ID "2" and the
        // "Bani_List" name.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "2");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Bani_List");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screen");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        // The titles are read once per onCreate. A language change therefore shows only after this
        // activity is created again.
        String[] baniTitles = getBaniTitles();



        // Only the presence of "adDisableId" in the "disableAds" file is tested, not its value.
        // Once the key exists, the ad branch is skipped entirely.
        SharedPreferences assLessPrefs = getApplicationContext().getSharedPreferences("disableAds", Context.MODE_PRIVATE);
        if (assLessPrefs.contains("adDisableId")) {
            ListView listView = findViewById(ViewIds.baniList);
            // The cast assumes the list's parent gives it margin layout params. Setting the params
            // back afterwards is what makes the layout pick up the new margin.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
            mlp.bottomMargin = 0; // No bottom margin when ads are disabled
            listView.setLayoutParams(mlp); // Apply the modified layout parameters
        }else {
// Initialize the Mobile Ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
// Gets the ad view defined in the layout.

            AdView adView = findViewById(ViewIds.adView);
// Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
// Start loading the ad in the background.
            adView.loadAd(adRequest);
        }

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        // The toggle links the toolbar's navigation icon to the drawer. setDrawerListener replaces
        // any listener set earlier, and syncState makes the icon match the drawer's current open
        // or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, StyleIds.navigationDrawerOpen, StyleIds.navigationDrawerClose);
        drawer.setDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        toggle.syncState();

        Window window = getWindow();
        // Drawing system bar backgrounds, with translucent status switched off, is what lets the
        // two colour calls below take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(ColorIds.systemBarColor));
        window.setNavigationBarColor(getResources().getColor(ColorIds.systemBarColor));

        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        NavigationView navigationView = findViewById(ViewIds.navView);


        navigationView.setNavigationItemSelectedListener(this);
        // MenuAdapter gets the titles and the icon array side by side, so both must hold the same
        // nine entries.
        MenuAdapter adapter = new MenuAdapter(this, baniTitles, icons);
        baniList = findViewById(ViewIds.baniList);
        baniList.setAdapter(adapter);


        baniList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is the row index in the titles array, so 0 is the first title. A
                // position above 8 matches no branch and does nothing. Each branch logs an event
                // named after its "bani" value plus "Selected", for example "ardasSelected", and
                // then starts the reader.
                if (position == 0) {
                    Intent intent = new Intent(read_zentalin.this, bani.class);
                    intent.putExtra("bani", "japjisahib");
                    intent.putExtra("URL", "JapjiSahib");
                    analytics.logEvent("japjisahib" + "Selected", params);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(read_zentalin.this, bani.class);
                    intent.putExtra("bani", "jaapsahib");
                    intent.putExtra("URL", "jaapsahib");
                    analytics.logEvent("jaapsahib" + "Selected", params);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(read_zentalin.this, bani.class);
                    intent.putExtra("bani", "tavparsadswaiye");
                    intent.putExtra("URL", "tavparsadswaiye");
                    analytics.logEvent("tavparsadswaiye" + "Selected", params);
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(read_zentalin.this, bani.class);
                    intent.putExtra("bani", "chaupesahib");
                    intent.putExtra("URL", "bentichaupai");
                    analytics.logEvent("chaupesahib" + "Selected", params);
                    startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(read_zentalin.this, bani.class);
                    intent.putExtra("bani", "anandsahib");
                    intent.putExtra("URL", "anandsahib");
                    analytics.logEvent("anandsahib" + "Selected", params);
                    startActivity(intent);
                } else if (position == 5) {
                    Intent intent = new Intent(read_zentalin.this, bani.class);
                    intent.putExtra("bani", "rehraassahib");
                    intent.putExtra("URL", "rahrassahib");
                    analytics.logEvent("rehraassahib" + "Selected", params);
                    startActivity(intent);
                } else if (position == 6) {
                    Intent intent = new Intent(read_zentalin.this, bani.class);
                    intent.putExtra("bani", "rakheyadeshabad");
                    intent.putExtra("URL", "rakhyadeshabad");
                    analytics.logEvent("rakheyadeshabad" + "Selected", params);
                    startActivity(intent);
                } else if (position == 7) {
                    Intent intent = new Intent(read_zentalin.this, bani.class);
                    intent.putExtra("bani", "kirtansohila");
                    intent.putExtra("URL", "kirtansohila");
                    analytics.logEvent("kirtansohila" + "Selected", params);
                    startActivity(intent);
                } else if (position == 8) {
                    Intent intent = new Intent(read_zentalin.this, bani.class);
                    intent.putExtra("bani", "ardas");
                    intent.putExtra("URL", "ardas");
                    analytics.logEvent("ardas" + "Selected", params);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true is what makes the inflated options menu appear.
        getMenuInflater().inflate(MiscIds.optionsMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, even an id matched by neither branch, so no item is passed
        // on to the superclass.
        int id = item.getItemId();
        if(id == ViewIds.actionPurchase) {
            lastIntent = new Intent(this, NonConsumable.class);
            startActivity(lastIntent);
        }else if(id == ViewIds.actionMoreApps) {
            // Opens the store page as an ACTION_VIEW link. setPackage limits the intent to that
            // one store app instead of letting the system offer a choice.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            rateIntent.setPackage("com.android.vending");
            startActivity(rateIntent);
        }

        return true;
    }
}
