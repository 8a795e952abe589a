/*
 * Shows the settings screen inside a navigation drawer and keeps five reading preferences (text
 * size, home page, language, font and auto scroll). Each preference has a spinner backed by a
 * string array resource and its own SharedPreferences file. onCreate restores the saved index into
 * each spinner, and each spinner's listener writes both the chosen string and its index back on
 * selection. The drawer handler and the options menu start other screens, a share chooser or a
 * store page. Ads load only while the disable-ads preference file has no "adDisableId" key.
 */
package com.calrodor.Byte.gurbanischool;

import app.zentalin.AttrIds;
import app.zentalin.ColorIds;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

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

/**
 * The activity is its own drawer listener, so onCreate registers this object with the
 * NavigationView, and every drawer tap arrives in onNavigationItemSelected.
 */
public class settings extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private FirebaseAnalytics analytics;
    int counter = 0;
    int tally = 0;
    Intent lastIntent = null;
    /**
     * Holds the activity itself so that the drawer branches can build explicit intents from a
     * named context.
     */
    final Context context = this;

    /**
     * Maps a drawer item id to an action and then closes the drawer in every case, including ids
     * that match no branch.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem clickedMenuItem)

    {
        // Ids are compared with an if/else chain rather than a switch, so at most one branch runs
        // for a tap.
        int selectedItemIdForMenu = clickedMenuItem.getItemId();
        if (selectedItemIdForMenu == ViewIds.navHome)
        {
            Intent explicitIntent = new Intent(context, home.class);
            // NEW_TASK together with CLEAR_TASK clears the current task before the target starts,
            // so Back from the new screen does not return here or to any earlier screen.
            explicitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(explicitIntent);
        }
        else if (selectedItemIdForMenu == ViewIds.navJapjiSahib)
        {
            Intent explicitIntent = new Intent(context, bani.class);
            // Each bani branch passes two separate extras: "bani" selects the text and "URL"
            // carries another key. Both must be set for the receiving screen to get the values it
            // reads under those names.
            explicitIntent.putExtra("bani", "japjisahib");
            explicitIntent.putExtra("URL", "JapjiSahib");
            explicitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(explicitIntent);

        }
        else if (selectedItemIdForMenu == ViewIds.navJaapSahib)
        {
            Intent explicitIntent2 = new Intent(context, bani.class);
            explicitIntent2.putExtra("bani", "jaapsahib");
            explicitIntent2.putExtra("URL", "jaapsahib");
            explicitIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(explicitIntent2);
        }
        else if (selectedItemIdForMenu == ViewIds.navTavParsadSwaiye)
        {

            Intent explicitIntent = new Intent(context, bani.class);
            explicitIntent.putExtra("bani", "tavparsadswaiye");
            explicitIntent.putExtra("URL", "tavparsadswaiye");
            explicitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(explicitIntent);

        }
        else if (selectedItemIdForMenu == ViewIds.navChaupaiSahib)
        {
            Intent explicitIntent = new Intent(context, bani.class);
            explicitIntent.putExtra("bani", "chaupesahib");
            // In this branch the two extras hold different strings, so neither value can be
            // derived from the other when adding a new entry.
            explicitIntent.putExtra("URL", "bentichaupai");
            explicitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(explicitIntent);
        }
        else if (selectedItemIdForMenu == ViewIds.navAnandSahib)
        {
            Intent explicitIntent2 = new Intent(context, bani.class);
            explicitIntent2.putExtra("bani", "anandsahib");
            explicitIntent2.putExtra("URL", "anandsahib");
            explicitIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(explicitIntent2);

        }
        else if (selectedItemIdForMenu == ViewIds.navRehrasSahib)
        {
            Intent explicitIntent2 = new Intent(context, bani.class);
            explicitIntent2.putExtra("bani", "rehraassahib");
            explicitIntent2.putExtra("URL", "rahrassahib");
            explicitIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(explicitIntent2);

        }
        else if (selectedItemIdForMenu == ViewIds.navRakheyaDeShabad)
        {

            Intent explicitIntent = new Intent(context, bani.class);
            explicitIntent.putExtra("bani", "rakheyadeshabad");
            explicitIntent.putExtra("URL", "rakhyadeshabad");
            explicitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(explicitIntent);

        }

        else if (selectedItemIdForMenu == ViewIds.navKirtanSohila)
        {
            Intent explicitIntent2 = new Intent(context, bani.class);
            explicitIntent2.putExtra("bani", "kirtansohila");
            explicitIntent2.putExtra("URL", "kirtansohila");
            explicitIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(explicitIntent2);

        }
        else if (selectedItemIdForMenu == ViewIds.navArdas)
        {
            Intent explicitIntent2 = new Intent(context, bani.class);
            explicitIntent2.putExtra("bani", "ardas");
            explicitIntent2.putExtra("URL", "ardas");
            explicitIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(explicitIntent2);
        }
        else if (selectedItemIdForMenu == ViewIds.navSettings)
        {
            // This branch adds no task flags, so it stacks a fresh copy of this screen on top of
            // the current one.
            Intent explicitIntent2 = new Intent(context, settings.class);
            startActivity(explicitIntent2);
        }
        else if(selectedItemIdForMenu == ViewIds.navShare)
        {

            // Builds an implicit ACTION_SEND intent, so any installed app that accepts plain text
            // can receive the message.
            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);

            // The share text joins three language blocks and two store links with newline
            // separators into one string sent as EXTRA_TEXT.
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "The Zentalin School an interactive learning application now available to download. For more details visit website today: https://learning-app.example" + "\n\n" + "\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964 \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13: https://learning-app.example" + "\n\n" + "\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902: https://learning-app.example" + "\n" +  "\nDownload from PlayStore:\n" + "https://play.google.com/store/apps/developer?id=Example+Studio" + "\nDownload from AppStore:\n " + "https://apps.apple.com/us/developer/example-studio/id0000000000");

            // The MIME type decides which apps appear in the chooser, so this must stay
            // "text/plain" for the text extra to be offered.
            sendIntent.setType("text/plain");

            // Wrapping the intent in createChooser shows the picker on every share, even if the
            // user set a default app. The title here is a single space.
            Intent shareIntent = Intent.createChooser(sendIntent, " ");

            startActivity(shareIntent);

        }
        // The drawer is looked up again by id because no field keeps it from onCreate.
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as handled for every id, including ones no branch
        // matched.
        return true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, and the layout must be set before any
        // findViewById below can return the views.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitySettings);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        // The toolbar becomes the action bar here, before the toggle is created, so the toggle has
        // a toolbar to place its icon in.
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        // The toggle links the drawer to the toolbar's icon. The two string ids are the
        // accessibility texts announced when the drawer opens and closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, StyleIds.navigationDrawerOpen, StyleIds.navigationDrawerClose);
        drawer.setDrawerListener(toggle);
        // Tints the drawer icon white. getColor with one argument reads the color with no theme
        // applied.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        // syncState matches the icon to the drawer's current open or closed state. Without it, the
        // icon can show the wrong state after the activity is recreated.
        toggle.syncState();
        // Initialize the Navigation view
        NavigationView navigationView = findViewById(ViewIds.navView);
        // Set the menu item Click Listen for this object
        navigationView.setNavigationItemSelectedListener(this);

        //Firebase Analytics
        analytics = FirebaseAnalytics.getInstance(this);
        // Logs one SCREEN_VIEW event each time onCreate runs, which includes recreation after a
        // rotation. The fixed item id and name tag the event to this screen.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "3");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Settings");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screen");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);


        // check for ads allowance ads setting
        SharedPreferences NoAdsPref = getApplicationContext().getSharedPreferences("disableAds", Context.MODE_PRIVATE);

        // Only the presence of "adDisableId" is tested, not its value. If the key exists at all,
        // the SDK is not initialized and no banner request is made.
        if (!NoAdsPref.contains("adDisableId")) {
            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Load an ad into the AdMob banner view.
            AdView adView =
                    findViewById(ViewIds.adView);
            // The request is built and loaded right after initialize returns, without waiting for
            // the empty completion callback to fire.
            AdRequest adRequest =
                    new AdRequest.Builder()
                            .build();
            adView.loadAd(adRequest);

        }
        // These window calls run after the ad block, so the bar colors are applied whether or not
        // ads were loaded.
        Window window = this.getWindow();
        // Drawing system bar backgrounds is required for setStatusBarColor and
        // setNavigationBarColor to have any effect. Translucent status is cleared for the same
        // reason.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(ColorIds.systemBarColor));
        window.setNavigationBarColor(this.getResources().getColor(ColorIds.systemBarColor));
        // Text size spinner.
        Spinner textSizeSpinner = findViewById(ViewIds.textSizeSpinner);

        //create an adapter to describe how the items are displayed.
        ArrayAdapter<CharSequence> textSizeAdapter = ArrayAdapter.createFromResource(this,
                AttrIds.textSizes, LayoutIds.spinnerItem);
        //set the spinners adapter to the previously created one.
        textSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter must be attached before setSelection, because a selection index only has
        // meaning against the adapter's items.
        textSizeSpinner.setAdapter(textSizeAdapter);
        SharedPreferences TextSizePref = getApplicationContext().getSharedPreferences("MytextPref", Context.MODE_PRIVATE);
        // Checking contains first means the -1 default below is never passed to setSelection. With
        // no saved index, the spinner keeps its first item and a toast asks the user to choose.
        if (TextSizePref.contains("id")) {

            // This is the only spinner whose saved index is restored before its listener is
            // attached. The others attach the listener first and restore afterwards.
            textSizeSpinner.setSelection(TextSizePref.getInt("id", -1));

        } else {
            Toast.makeText(getApplicationContext(), "Set Text Size Preferences", Toast.LENGTH_SHORT).show();
        }
        // Each selection reads the same array the adapter was built from, so position indexes both
        // lists alike.
        textSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // The array is read again from resources on every selection rather than taken from
                // the adapter. Both come from one resource id, so they stay in step.
                String[] textSizes = getResources().getStringArray(AttrIds.textSizes);
                SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("MytextPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor sizeEditor = sharedpreferences.edit();
                // Every entry in the text-size array must parse as an integer, or parseInt throws
                // NumberFormatException when that entry is chosen. For example, if position 1 held
                // "18", choosing it stores textsize 18 and id 1.
                sizeEditor.putInt("textsize", Integer.parseInt(textSizes[position]));
                sizeEditor.putInt("id", position);
                // commit writes to disk synchronously on the UI thread, and its boolean result is
                // ignored. The next onCreate reads "id" back to restore the spinner.
                sizeEditor.commit();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });


        // Home page spinner.
        Spinner myHomePageSpinner = findViewById(ViewIds.homePageSpinner);

        //create an adapter to describe how the items are displayed.
        ArrayAdapter<CharSequence> HomePageAdapter = ArrayAdapter.createFromResource(this,
                AttrIds.homePages, LayoutIds.spinnerItem);
        //set the spinners adapter to the previously created one.
        HomePageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // From here on, each spinner is set up the same way: build the adapter, attach the
        // listener, then restore the saved index if one exists.
        myHomePageSpinner.setAdapter(HomePageAdapter);

        // Stores the chosen home page as a string under "HomePage" and as an index under
        // "HomePageid". Only the index is read back on this screen.
        myHomePageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // A saved index is replayed as-is on the next launch, so it assumes the homePages
                // array keeps the same order and length between runs.
                String[] homePages = getResources().getStringArray(AttrIds.homePages);
                SharedPreferences HomePagesharedpreferences = getApplicationContext().getSharedPreferences("HomePagePref", Context.MODE_PRIVATE);
                SharedPreferences.Editor HomePageEditor = HomePagesharedpreferences.edit();
                HomePageEditor.putString("HomePage", homePages[position]);
                HomePageEditor.putInt("HomePageid", position);
                HomePageEditor.commit();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
        // The listener is already attached, so a restored selection can call it again and rewrite
        // the same string and index it just read.
        SharedPreferences HomePagePref = getApplicationContext().getSharedPreferences("HomePagePref", Context.MODE_PRIVATE);
        // As with text size, contains guards the read, so the -1 default never reaches
        // setSelection.
        if (HomePagePref.contains("HomePageid")) {

            myHomePageSpinner.setSelection(HomePagePref.getInt("HomePageid", -1));

        } else {
            Toast.makeText(getApplicationContext(), "Set homepage Preferences", Toast.LENGTH_SHORT).show();
        }


        // Language spinner.
        Spinner myLanguageSpinner = findViewById(ViewIds.languageSpinner);

        //create an adapter to describe how the items are displayed.
        ArrayAdapter<CharSequence> LanguageAdapter = ArrayAdapter.createFromResource(this,
                AttrIds.languages, LayoutIds.spinnerItem);
        //set the spinners adapter to the previously created one.
        LanguageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Shares the dropdown layout with the other spinners. Only the array resource and the
        // preference file differ.
        myLanguageSpinner.setAdapter(LanguageAdapter);

        myLanguageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // "LanguageName" holds the array entry's text and "LanguageId" holds its position.
                // Both go in the same commit, so they change together.
                String[] languages = getResources().getStringArray(AttrIds.languages);
                SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("LanguageName", languages[position]);
                editor.putInt("LanguageId", position);
                editor.commit();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
        // The key tested here must match the key written by the listener above, or the saved
        // language would never be restored.
        SharedPreferences LanguagePref = getApplicationContext().getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE);
        if (LanguagePref.contains("LanguageId")) {

            myLanguageSpinner.setSelection(LanguagePref.getInt("LanguageId", -1));

        } else {
            Toast.makeText(getApplicationContext(), "Set Language Preferences", Toast.LENGTH_SHORT).show();
        }


        // Font spinner.
        Spinner myfontspinner = findViewById(ViewIds.fontSpinner);

        //create an adapter to describe how the items are displayed.
        ArrayAdapter<CharSequence> fontadapter = ArrayAdapter.createFromResource(this,
                AttrIds.fontStyles, LayoutIds.spinnerItem);
        //set the spinners adapter to the previously created one.
        fontadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Follows the same order as the language spinner: adapter, then listener, then restore.
        myfontspinner.setAdapter(fontadapter);

        myfontspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // The font choice goes to its own file under "fontstyle" and "fontId". The index
                // is what restores this spinner on the next onCreate.
                String[] fontStyles = getResources().getStringArray(AttrIds.fontStyles);
                SharedPreferences FontSharedPreferences = getApplicationContext().getSharedPreferences("gurbanifontpref", Context.MODE_PRIVATE);
                SharedPreferences.Editor FonttEditor = FontSharedPreferences.edit();
                FonttEditor.putString("fontstyle", fontStyles[position]);
                FonttEditor.putInt("fontId", position);
                FonttEditor.commit();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        // A fresh SharedPreferences handle is fetched by file name. The same name inside the
        // listener gives access to the same stored values.
        SharedPreferences GurbanifontSharedpreferences = getApplicationContext().getSharedPreferences("gurbanifontpref", Context.MODE_PRIVATE);
        if (GurbanifontSharedpreferences.contains("fontId")) {

            // If the fontStyles array changed length since the index was saved, the restored index
            // may point at a different entry or none at all.
            myfontspinner.setSelection(GurbanifontSharedpreferences.getInt("fontId", -1));

        } else {
            Toast.makeText(getApplicationContext(), "Set your font Preferences", Toast.LENGTH_SHORT).show();
        }




        // Auto scroll spinner.
        Spinner autoscrollspinner = findViewById(ViewIds.autoScrollSpinner);

        //create an adapter to describe how the items are displayed.
        ArrayAdapter<CharSequence> autoscrolladapter = ArrayAdapter.createFromResource(this,
                AttrIds.autoScrollOptions, LayoutIds.spinnerItem);
        //set the spinners adapter to the previously created one.
        autoscrolladapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The auto scroll adapter is built from autoScrollOptions, which is the same array the
        // listener reads by position.
        autoscrollspinner.setAdapter(autoscrolladapter);

        autoscrollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Keeps the option text and its index together so that another screen can use
                // either one.
                String[] autoScrollOptions = getResources().getStringArray(AttrIds.autoScrollOptions);
                SharedPreferences AutoScrollSharedpreferences = getApplicationContext().getSharedPreferences("autoScrollPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor AutoScrolltEditor = AutoScrollSharedpreferences.edit();
                // The string value is stored under a key with the same name as its file,
                // "autoScrollPref", while the index uses "ScrollId".
                AutoScrolltEditor.putString("autoScrollPref", autoScrollOptions[position]);
                AutoScrolltEditor.putInt("ScrollId", position);
                AutoScrolltEditor.commit();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        // Only "ScrollId" is checked. A file holding just the string key would still trigger the
        // prompt toast.
        SharedPreferences AutoScrollPref = getApplicationContext().getSharedPreferences("autoScrollPref", Context.MODE_PRIVATE);
        if (AutoScrollPref.contains("ScrollId")) {

            autoscrollspinner.setSelection(AutoScrollPref.getInt("ScrollId", -1));

        } else {
            Toast.makeText(getApplicationContext(), "Set your Auto Scroll Preferences", Toast.LENGTH_SHORT).show();
        }






    }

    /**
     * Inflates the toolbar menu whose item ids onOptionsItemSelected compares against. Returning
     * true makes the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu;
        // this adds items to the action bar if it is present.
        getMenuInflater().inflate(MiscIds.optionsMenu, menu);
        return true;
    }



    /**
     * Handles toolbar menu taps. It never calls the superclass, so every item, known or not, ends
     * here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item1)
    {
        // Handle item selection
        int id = item1.getItemId();
        if (id == ViewIds.actionPurchase) {
            // The purchase intent is kept in the lastIntent field, and it is the only place that
            // field is set.
            lastIntent = new Intent(this, NonConsumable.class);
            startActivity(lastIntent);
        }else if (id == ViewIds.actionMoreApps) {
            // ACTION_VIEW with a web URI would normally resolve to a browser or the store.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
            // setPackage limits resolution to the store app's package. If that app is not
            // installed, startActivity throws ActivityNotFoundException, and nothing here catches
            // it.
            intent.setPackage("com.android.vending");
            startActivity(intent);
        }
        // Returns true for every id, which marks the event as consumed even when no branch ran.
        return true;
    }

}
