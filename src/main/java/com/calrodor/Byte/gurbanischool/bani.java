/*
 * Shows one bani as a scrolling list of HTML paragraphs and plays a decrypted audio clip for each
 * paragraph. onCreate reads the "bani" and "URL" extras, shows a resume dialog, sets up ads, the
 * play button and the list listeners, and then starts loading. loadContent decrypts the text asset
 * on a background thread and posts parseJson back to the main thread, which fills items for the
 * language chosen in preferences and rebuilds the adapter. The play button starts autoScroll at
 * the saved bookmark, and the end of each clip calls autoScroll again through the player listener
 * for as long as playing is true. Tapping a row plays only that paragraph through playAndCache.
 * currentIndex, scrollPosition, itemCount, playing and the single player field are shared by all
 * these paths, and decrypted clips stay in the MyEncryptedFiles folder until they are deleted.
 */
package com.calrodor.Byte.gurbanischool;

import zentalin.AdHelper;
import app.zentalin.ColorIds;
import app.zentalin.DrawableIds;
import app.zentalin.FontAdapter;
import app.zentalin.LayoutIds;
import app.zentalin.MiscIds;
import app.zentalin.RowItem;
import app.zentalin.StyleIds;
import app.zentalin.TextItem;
import app.zentalin.ViewIds;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.unity3d.ads.metadata.MetaData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also its own listener for the navigation drawer, so onNavigationItemSelected
 * handles every drawer tap.
 */
public class bani extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private Spanned spannedText;
    private ListView listView;
    FloatingActionButton fab;
    /**
     * Only one player exists at a time, because playFile and playAndCache release the old one
     * before they build a new one.
     */
    private ExoPlayer player;
    AdHelper helper;
    private ConsentInformation consentInfo;
    String url = "";
    /**
     * currentIndex picks the clip name and scrollPosition picks the list row and the bookmark.
     * autoScroll keeps the two in step. itemCount is the number of paragraphs that parseJson read,
     * and while it is still 0 autoScroll plays nothing.
     */
    int currentIndex = 0, itemCount = 0, scrollPosition = 0;
    /**
     * True only while autoScroll is chaining clips. The playFile listener checks it before it
     * moves on to the next paragraph, and item clicks and long clicks are ignored while it is set.
     */
    boolean playing = false;
    /**
     * Comes from the "bani" extra and is used in three places: as the bookmark key, as the prefix
     * of the JSON array key, and as the prefix of every clip name, such as baniName + 3.
     */
    String baniName = "";
    /**
     * Holds RowItem rows. addItem appends to it only on the main thread, and it is handed to each
     * FontAdapter that is built.
     */
    private ArrayList items = new ArrayList();
    final Context context = this;
    Intent nonConsumableIntent = null;
    /**
     * Keeps the last language that getLanguage resolved. getLanguage returns this value when the
     * stored id is not 0, 1 or 2.
     */
    String language = "Gurmukhi";

    //LOADING TEXT FROM JSON INTO LISTVIEW
    private void startLoading() {
        // Each load gets its own single-thread executor, so the file work runs off the main
        // thread.
        Executor executor = Executors.newSingleThreadExecutor();
        // The handler is bound to the main looper, because parseJson updates views and must run on
        // the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> loadContent(handler));
    }

    //SAVING BOOKMARK FUNCTION METHOD
    private void saveBookmark(int position) {
        // The bookmark is stored under the bani name, so each bani keeps its own position. Both
        // branches store position; 0 means start from the top.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        if (position == 0) {
            editor.putInt(baniName, position);
            editor.apply();
        } else {
            editor.putInt(baniName, position);
            editor.apply();
        }
    }
    //DECRYPTING ASSET FILES INTO INTERNAL STORAGE
    private void decryptAsset (String enc,String fileName) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        SecretKeySpec key = new SecretKeySpec("YOUR_16_BYTE_KEY".getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The asset is decrypted as it is read. CipherInputStream wraps the raw asset stream, so
        // the plaintext never has to be held in memory all at once.
        InputStream inputStream = getAssets().open(enc);
        CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);

        // Any earlier file of this name is overwritten. loadContent calls this method only when
        // the file is missing, so each bani's text is decrypted once and then reused from internal
        // storage.
        File outputFile = new File(getFilesDir(), fileName);
        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);

        byte[] buffer = new byte[1024];
        int bytesRead;
        // Copies the data in chunks of up to 1024 bytes until read returns -1 at the end of the
        // stream.
        while ((bytesRead = cipherInputStream.read(buffer)) != -1) {
            fileOutputStream.write(buffer, 0, bytesRead);
        }
        cipherInputStream.close();
        fileOutputStream.close();
    }

    //PARSING SPANNED TEXT INTO BANI
    private void addItem(String string) {
        // Converts one paragraph of HTML into styled text. spannedText keeps only the most recent
        // paragraph, and the list itself holds every row.
        spannedText = toSpanned(string);
        items.add(new RowItem(spannedText));
    }

    public static boolean isScreenOn(Context context) {
        // A missing PowerManager counts as screen off, which makes autoScroll stop playback.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isInteractive();
        } else {
            return false;
        }
    }


    /**
     * This two-argument fromHtml overload needs API 24 or later.
     */
    @SuppressWarnings("deprecation")
    public static Spanned toSpanned(String strHtml){
        return Html.fromHtml(strHtml, Html.FROM_HTML_MODE_LEGACY);
    }

    //STARTING LOADING PAGE CONTENT
    private void parseJson(String jsonString) {
        // Any missing key or malformed entry aborts the whole parse and is logged. In that case
        // setupList is not reached and itemCount keeps the length read so far.
        try {
            //Extracting json using bani name and user input language
            JSONObject baniObject = new JSONObject(jsonString);
            // The array key joins the bani name and the language, so for example the extra
            // "japjisahib" with English selected reads the array "japjisahibEnglish".
            JSONArray paragraphs = baniObject.getJSONArray(baniName+getLanguage());
            // itemCount is set before the loop, so autoScroll already knows the full length even
            // though rows are still being added.
            itemCount = paragraphs.length();
            for (int i = 0; i < paragraphs.length(); i++) {
                JSONObject paragraph = paragraphs.getJSONObject(i);
                // Each paragraph object holds its text under the language name itself, such as
                // "Gurmukhi", "English" or "Hindi".
                String content = paragraph.getString(getLanguage());
                //SPANNING TEXT
                TextItem item = new TextItem(content);
                addItem(item.getText());
            }
            //LOADING INTO LIST
            setupList();
        } catch (JSONException e) {
            Log.e("bani", "Cannot read the text of " + baniName, e);
        }
    }

    /**
     * Runs on the background executor, so it must not touch views. Any read or decrypt failure
     * leaves content empty or partial and deletes the decrypted file, so the next load decrypts it
     * again. parseJson then throws JSONException, which is logged, and the list stays empty.
     */
    private void loadContent(Handler handler) {
        StringBuilder content = new StringBuilder();
        String filename = url + ".json";
        File file = new File(getFilesDir(), filename);
        try {
            // A decrypted copy from an earlier load is reused, and only a missing copy is
            // decrypted from url + ".enc".
            if (!file.exists()) {
                decryptAsset(url + ".enc", filename);
            }
            FileInputStream fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8));
            String line;
            // The lines are joined without their line breaks, which JSON parsing does not need.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
            reader.close();
            fis.close();
        } catch (IOException | NoSuchAlgorithmException | NoSuchPaddingException |
                 InvalidKeyException ignored) {
            file.delete();
        }
        String jsonString = content.toString();
        // The text is handed back to the main thread even when it is empty.
        handler.post(() -> parseJson(jsonString));
    }

    private void onConsentUpdated(FormError formError) {
        if (formError != null) {
            consentInfo.canRequestAds();
        }
    }

    private void requestConsent() {
        // The consent form is shown only when the consent library reports that one is required,
        // and either outcome then reaches onConsentUpdated.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this,
                formError -> onConsentUpdated(formError));
    }

    private void onConsentError(FormError formError) {
        consentInfo.canRequestAds();
    }

    private int getSavedPosition() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The key is the bani name, and the default of 0 makes a bani with no bookmark start at
        // its first paragraph.
        int position = preferences.getInt(baniName, 0);
        Log.d("log", "Retrieved position: " + position);
        return position;
    }
    //BOOKMARK DIALOG CONFIRUATION METHOD
    private void showResumeDialog(String title, String message, String okButtonLabel, String cancelButtonLabel) {
        View dialogView = getLayoutInflater().inflate(LayoutIds.resumeDialog, null);
        TextView titleTextView = dialogView.findViewById(ViewIds.dialogTitle);
        titleTextView.setText(title);
        TextView messageTextView = dialogView.findViewById(ViewIds.dialogMessage);
        messageTextView.setText(message);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Start over only resets the stored bookmark to 0. The play button reads the
                // bookmark when it is pressed, so the next playback begins at the first paragraph.
                Button positiveButton = dialog.findViewById(ViewIds.startOverButton);
                Button negativeButton = dialog.findViewById(ViewIds.continueButton);
                positiveButton.setText(okButtonLabel);
                negativeButton.setText(cancelButtonLabel);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveBookmark(0);
                        dialog.dismiss();
                    }
                });
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Continue loads the bookmark into both fields and scrolls the list there,
                        // 1 pixel from the top over 400 ms. The listView this uses is assigned
                        // later in onCreate, before any click can happen.
                        currentIndex = getSavedPosition();
                        scrollPosition = getSavedPosition();
                        try {
                            listView.smoothScrollToPositionFromTop(scrollPosition,1,400);
                        } catch(Exception e) {
                            e.printStackTrace();
                            Log.e("DialogError", "Error in smooth scrolling: " + e.getMessage());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        // The dialog cannot be dismissed by back or an outside tap, so one of the two buttons must
        // be chosen.
        dialog.setCancelable(false);
        dialog.show();
    }

    //BASE METHOD FOR STARING AUDIO TO SPEFIC PARAGRAPH
    public void playFile(String clipName, Context context) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Any previous player is released before a new one is built, so only one plays at a time.
        // The clip is decrypted from asset clipName + ".mp3", e.g. "japjisahib3.mp3", into
        // MyEncryptedFiles, and played from that file.
        if (player != null) {
            player.stop();
            player.release();
        }
        InputStream inputStream = context.getAssets().open(clipName + ".mp3");

        // Save the decrypted file to internal storage
        File tempFile = new File(context.getFilesDir(), "MyEncryptedFiles");
        if (!tempFile.exists()) {
            tempFile.mkdir();
        }
        // Writing to this path overwrites any earlier copy of the same clip.
        File outputFile = new File(tempFile, clipName + ".mp3");
        FileOutputStream outputStream = new FileOutputStream(outputFile);

        // Decrypt the file user AES (Advanced Encryption Standard)
        SecretKeySpec key = new SecretKeySpec("YOUR_16_BYTE_KEY".getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
        byte[] buffer = new byte[1024];
        int read;
        while ((read = cipherInputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
        cipherInputStream.close();
        outputStream.close();

        // Uri of the decrypted file
        Uri uri = Uri.fromFile(outputFile);

        // Playing the media content from uri
        player = new ExoPlayer.Builder(context).build();
        // Only this listener chains to the next paragraph, and only while playing is true.
        // clearTempFiles removes the ended clip before autoScroll decrypts the next one.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED && playing == true) {
                    try {
                        clearTempFiles();
                        autoScroll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Add the MediaItem to the player and prepare playback
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);
        //Start the playback if ready
        player.prepare();
        // Playback starts as soon as preparation finishes, without another call.
        player.setPlayWhenReady(true);
    }

    /**
     * Advances playback one paragraph. With itemCount 5 and scrollPosition 2, it scrolls to row 2,
     * saves bookmark 2, plays clip baniName + 2 and leaves both indexes at 3, ready for the next
     * call when that clip ends. The reset branch runs when scrollPosition reaches 4, because 4 + 1
     * equals itemCount. It zeroes the indexes and the bookmark, clears playing and shows an ad,
     * and still plays clip 4, which then ends without chaining further.
     */
    public void autoScroll() {
        //If the screen is off, playback stops
        if (!isScreenOn(getApplicationContext())) {
            player.stop();
            playing = false;
            fab.setImageResource(DrawableIds.ic_baseline_play_circle_outline_24);
            return;
        }
        // Once currentIndex has reached itemCount, or before any text has loaded, nothing is
        // played.
        if (currentIndex < itemCount) {
            Log.w("TROUBESHOT - AUTOSCROLLHANDLER CALLED WITH START  :",String.valueOf(currentIndex));
            // The clip name is built before the indexes are incremented, so the clip played is the
            // one for the row just scrolled to.
            String selectedItem = baniName + currentIndex;
            //A negative scroll position is stepped up towards zero
            if (scrollPosition < 0) {
                // While scrollPosition is negative, this step only raises it by one. It then
                // replays the clip at currentIndex without scrolling, bookmarking or advancing
                // currentIndex.
                scrollPosition = scrollPosition + 1;
            } else {
                //If the reading has reached credit it clears all values
                if (scrollPosition+1 == itemCount) {
                    scrollPosition = 0;
                    currentIndex = 0;
                    saveBookmark(0);
                    playing = false;
                    fab.setImageResource(DrawableIds.ic_baseline_play_circle_outline_24);
                    // After this reset, execution continues to playFile with the clip name taken
                    // before the reset, so the last paragraph is still heard.
                    AdHelper.showAd(this);
                } else {
                    //normal functionality of this function scrolling though as the list is read
                    listView.smoothScrollToPositionFromTop(scrollPosition, 1, 400);
                    // Saves the bookmark on every step, so leaving the screen during playback
                    // resumes at the paragraph that was playing.
                    saveBookmark(scrollPosition);
                    //When the player is not playing, stops and deletes the cached file of this paragraph
                    try {
                        // Removes this paragraph's decrypted clip only when the player is not
                        // playing at that moment, and then playFile decrypts a fresh copy.
                        if (player.isPlaying() == false) {
                            player.stop();
                            File deleteFile = new File(context.getFilesDir(), "MyEncryptedFiles/" + selectedItem + ".mp3");
                            if (deleteFile.exists()) {
                                deleteFile.delete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    scrollPosition++;
                    Log.w("TROUBESHOT - start incremented  :",String.valueOf(++currentIndex));
                }
            }
            try {
                // playFile stops and releases the current player before it starts this clip.
                playFile(selectedItem, context);
                //Short pause after starting the playback
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Reads the language id that the settings store under "LanguagePreferences": 0 is Gurmukhi, 1
     * is English and 2 is Hindi. A missing key also gives Gurmukhi.
     */
    public String getLanguage() {
        SharedPreferences sharedPreferences;
        sharedPreferences = getApplicationContext().getSharedPreferences("LanguagePreferences",Context.MODE_PRIVATE);
        if (sharedPreferences.contains("LanguageId")) {
            int languageID = sharedPreferences.getInt("LanguageId",-1);
            if (languageID == 0) {
                //GURMUKHI DEFAULT LANGUAGE
                language = "Gurmukhi";
                return "Gurmukhi";
            } else if (languageID == 1) {
                language = "English";
                return "English";
            } else if (languageID == 2) {
                language = "Hindi";
                return "Hindi";
            }
        } else {
            //GURMUKHI DEFAULT LANGUAGE
            language = "Gurmukhi";
            return "Gurmukhi";
        }
        // Reached only for a stored id other than 0, 1 or 2, for example 3. It returns the
        // language that was last resolved, which starts as "Gurmukhi".
        return language;
    }
    /**
     * Deletes every decrypted clip in MyEncryptedFiles, including any that playAndCache left
     * behind. It is called between chained clips, so the folder holds at most the clip about to be
     * decrypted.
     */
    public void clearTempFiles() {
        try {
            Log.w("TROUBESHOT - cleaner() called :",String.valueOf(currentIndex));
            File tempFile = new File(context.getFilesDir(), "MyEncryptedFiles");
            if (tempFile.exists()) {
                File[] files = tempFile.listFiles();
                for (File file : files) {
                    file.delete(); // delete the file
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any audio is stopped and released before leaving the screen. Only a player that is not
        // idle is released here.
        if (player != null) {
            if (player.getPlaybackState() != Player.STATE_IDLE) {
                player.stop();
                player.release();
            }
        }
        //menu listener for load other banis from navigation drawer
        if (id == ViewIds.navHome) {
            // NEW_TASK together with CLEAR_TASK drops the current task, so this screen does not
            // stay on the back stack behind the new one.
            Intent homeIntent = new Intent(context, home.class);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(homeIntent);
        } else if (id == ViewIds.navJapjiSahib) {
            // Every bani entry restarts this activity with two extras. "bani" drives the bookmark,
            // the JSON key and the clip names, while "URL" names the encrypted text asset. For
            // chaupesahib, for example, the URL is "bentichaupai".
            Intent japjisahibIntent = new Intent(context, bani.class);
            japjisahibIntent.putExtra("bani","japjisahib");
            japjisahibIntent.putExtra("URL","JapjiSahib");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                japjisahibIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(japjisahibIntent);
        } else if (id == ViewIds.navJaapSahib) {
            Intent jaapsahibIntent = new Intent(context, bani.class);
            jaapsahibIntent.putExtra("bani","jaapsahib");
            jaapsahibIntent.putExtra("URL","jaapsahib");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                jaapsahibIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(jaapsahibIntent);
        } else if (id == ViewIds.navTavParsadSwaiye) {
            Intent tavparsadswaiyeIntent = new Intent(context, bani.class);
            tavparsadswaiyeIntent.putExtra("bani","tavparsadswaiye");
            tavparsadswaiyeIntent.putExtra("URL","tavparsadswaiye");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                tavparsadswaiyeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(tavparsadswaiyeIntent);
        } else if (id == ViewIds.navChaupaiSahib) {
            Intent chaupesahibIntent = new Intent(context, bani.class);
            chaupesahibIntent.putExtra("bani","chaupesahib");
            chaupesahibIntent.putExtra("URL","bentichaupai");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                chaupesahibIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(chaupesahibIntent);
        } else if (id == ViewIds.navAnandSahib) {
            Intent anandsahibIntent = new Intent(context, bani.class);
            anandsahibIntent.putExtra("bani","anandsahib");
            anandsahibIntent.putExtra("URL","anandsahib");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                anandsahibIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(anandsahibIntent);
        } else if (id == ViewIds.navRehrasSahib) {
            Intent rehraasIntent = new Intent(context, bani.class);
            rehraasIntent.putExtra("bani","rehraassahib");
            rehraasIntent.putExtra("URL","rahrassahib");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                rehraasIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(rehraasIntent);
        } else if (id == ViewIds.navRakheyaDeShabad) {
                Intent rehraasIntent = new Intent(context, bani.class);
                rehraasIntent.putExtra("bani","rakheyadeshabad");
                rehraasIntent.putExtra("URL","rakhyadeshabad");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    rehraasIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                startActivity(rehraasIntent);
        } else if (id == ViewIds.navKirtanSohila) {
            Intent kirtansohilaIntent = new Intent(context, bani.class);
            kirtansohilaIntent.putExtra("bani","kirtansohila");
            kirtansohilaIntent.putExtra("URL","kirtansohila");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                kirtansohilaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(kirtansohilaIntent);
        } else if (id == ViewIds.navArdas) {
            Intent ardasIntent = new Intent(context, bani.class);
            ardasIntent.putExtra("bani","ardas");
            ardasIntent.putExtra("URL","ardas");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                ardasIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(ardasIntent);
        } else if (id == ViewIds.navSettings) {
                // Settings opens without the clearing flags, so this screen stays underneath it
                // and Back returns here.
                startActivity(new Intent(context, settings.class));
        } else if (id == ViewIds.navShare) {
            // Shares a plain-text invitation through the system chooser.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "The Gurbani School an interactive learning application now available to download. For more details visit website today: https://www.learning-app.example\n\n\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964 \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13: https://www.learning-app.example\n\n\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902: https://www.learning-app.example\n\nDownload from PlayStore:\nhttps://play.google.com/store/apps/developer?id=Example+Developer\nDownload from AppStore:\n https://apps.apple.com/us/developer/example-developer/id0000000000");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, " "));
        }
        // Every branch ends here, so the drawer closes and the tap counts as handled.
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Plays a single tapped paragraph without chaining. The row and the bookmark stay unchanged.
     */
    public void playAndCache(String clipName, Context context) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Only the file named clipName is deleted here, and only when an earlier player existed.
        if (player != null) {
            player.stop();
            player.release();
            // Deletes the earlier copy of this clip name before the same file is written again
            // below.
            File deleteFile = new File(context.getFilesDir(), "MyEncryptedFiles/" + clipName+".mp3");
            deleteFile.delete();
        }
        InputStream inputStream = context.getAssets().open(clipName + ".mp3");

        // Save the decrypted file to internal storage
        File tempFile = new File(context.getFilesDir(), "MyEncryptedFiles");
        if (!tempFile.exists()) {
            tempFile.mkdir();
        }
        File outputFile = new File(tempFile, clipName + ".mp3");
        FileOutputStream outputStream = new FileOutputStream(outputFile);

        // Decrypt the file user AES (Advanced Encryption Standard)
        SecretKeySpec key = new SecretKeySpec("YOUR_16_BYTE_KEY".getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
        byte[] buffer = new byte[1024];
        int read;
        while ((read = cipherInputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
        cipherInputStream.close();
        outputStream.close();

        // Uri of the decrypted file
        Uri uri = Uri.fromFile(outputFile);

        // Playing the media content from uri
        player = new ExoPlayer.Builder(context).build();
        // When this clip ends, every file in MyEncryptedFiles is deleted, whatever the value of
        // playing. Nothing calls autoScroll, so playback stops after the one paragraph.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    File tempFile = new File(context.getFilesDir(), "MyEncryptedFiles");
                    if (tempFile.exists()) {
                        File[] files = tempFile.listFiles();
                        for (File file : files) {
                            file.delete(); // delete the file
                        }
                    }
                }
            }
        });
        // Creating a MediaItem from the decrypted file
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);

        // Preparing and starting the playback
        player.prepare();
        player.setPlayWhenReady(true);
    }

    //SETTING THE VISIBILITY UPON SAVED ID
    public void restoreAutoScrollIcon() {
        SharedPreferences sharedPreferences;
        sharedPreferences = getApplicationContext().getSharedPreferences("autoScrollPref",Context.MODE_PRIVATE);
        if (sharedPreferences.contains("ScrollId")) {
            int scrollId = sharedPreferences.getInt("ScrollId",-1);
            if (scrollId == 0) {
                fab.show();
            } else {
                fab.hide();
            }
        }
        else {
            fab.show();
        }
    }

    /**
     * Asks the consent library for fresh consent status. On success requestConsent may show the
     * form, and on failure onConsentError runs.
     */
    public void initConsentAndAds() {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).build();
        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder()
                        .setConsentDebugSettings(debugSettings)
                        .setTagForUnderAgeOfConsent(false)
                        .build();

        // consentInfo is kept in a field because the two callbacks read it later.
        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        consentInfo.requestConsentInfoUpdate(
                this,
                params,
                () -> requestConsent(),
                formError -> onConsentError(formError));

    }

    //CHANGING THE FONT SIZE OF TEXT
    public void setupList() {
        listView = findViewById(ViewIds.baniList);
        FontAdapter f = new FontAdapter(bani.this, LayoutIds.listRow, items, getTextSize());
        listView.setAdapter(f);
    }
    @Override
    public void onBackPressed() {
        //HANDLING ONBACKPRESSED METHOD
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (player != null) {
                if (player.getPlaybackState() != Player.STATE_IDLE) {
                    player.stop();
                }
                player.release();
            }
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        String title="",message="",okButtonLabel="",cancelButtonLabel="";
        //SETTING THE DIALOG FONTS MESSAGE AND TITLE
        switch(getLanguage()) {
            case "Gurmukhi":
            default:
                title = "\u0a38\u0a35\u0a3e\u0a17\u0a24 \u0a39\u0a48!";
                message = "\u0a15\u0a40 \u0a24\u0a41\u0a38\u0a40\u0a02 \u0a2a\u0a3e\u0a20 \u0a26\u0a41\u0a2c\u0a3e\u0a30\u0a3e \u0a38\u0a3c\u0a41\u0a30\u0a42 \u0a15\u0a30\u0a28\u0a3e \u0a1a\u0a3e\u0a39\u0a41\u0a70\u0a26\u0a47 \u0a39\u0a4b \u0a1c\u0a3e\u0a02 \u0a1c\u0a3f\u0a71\u0a25\u0a47 \u0a30\u0a41\u0a15\u0a47 \u0a38\u0a40 \u0a09\u0a25\u0a4b\u0a02 \u0a1c\u0a3e\u0a30\u0a40 \u0a30\u0a71\u0a16\u0a23\u0a3e \u0a1a\u0a3e\u0a39\u0a41\u0a70\u0a26\u0a47 \u0a39\u0a4b\u0964";
                okButtonLabel ="\u0a26\u0a41\u0a2c\u0a3e\u0a30\u0a3e \u0a38\u0a3c\u0a41\u0a30\u0a42 \u0a15\u0a30\u0a4b";
                cancelButtonLabel = "\u0a1c\u0a3e\u0a30\u0a40 \u0a30\u0a71\u0a16\u0a4b";
                break;
            case "Hindi":
                title = "\u0938\u094d\u0935\u093e\u0917\u0924 \u0939\u0948!";
                message = "\u0915\u094d\u092f\u093e \u0906\u092a \u092a\u093e\u0920 \u0915\u094b \u092b\u093f\u0930 \u0938\u0947 \u0936\u0941\u0930\u0942 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902 \u092f\u093e \u091c\u0939\u093e\u0901 \u0930\u0941\u0915\u0947 \u0925\u0947 \u0935\u0939\u0940\u0902 \u0938\u0947 \u091c\u093e\u0930\u0940 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?";
                okButtonLabel ="\u092b\u093f\u0930 \u0938\u0947 \u0936\u0941\u0930\u0942 \u0915\u0930\u0947\u0902";
                cancelButtonLabel = "\u091c\u093e\u0930\u0940 \u0930\u0916\u0947\u0902";
                break;
            case "English":
                title = "Welcome Back";
                message = "Do you want to start over or continue where you left off?";
                okButtonLabel ="Start Over";
                cancelButtonLabel = "Continue";
                break;
        }
        // The dialog is built before the extras are read. Its buttons use baniName and listView
        // only when clicked, and by then the rest of onCreate has set both.
        showResumeDialog(title, message, okButtonLabel, cancelButtonLabel);
        Bundle passed = getIntent().getExtras();
        // Without extras, url and baniName keep their initial values. A different screen is
        // started, but this one carries on with its setup.
        if (passed != null) {
            url = passed.getString("URL");
            baniName = passed.getString("bani");
        } else {
            startActivity(new Intent(this, read_zentalin.class));
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        helper = new AdHelper();
        Log.w("TROUBESHOT - ON CREATE FUNCTION CALLED START IS :", String.valueOf(currentIndex));
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(ColorIds.systemBarColor));
        window.setNavigationBarColor(getResources().getColor(ColorIds.systemBarColor));
        // Keeping the screen on stops it from turning off during playback, which autoScroll would
        // otherwise treat as a reason to stop.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityBani);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        // Sets the Unity Ads consent metadata to true, in two separate commits.
        MetaData meta1 = new MetaData(this);
        meta1.set("gdpr.consent", true);
        meta1.commit();
        MetaData meta2 = new MetaData(this);
        meta2.set("privacy.consent", true);
        meta2.commit();
        SharedPreferences adDisableId = getApplicationContext().getSharedPreferences("disableAds",Context.MODE_PRIVATE);
        // Any value stored under "adDisableId" turns ads off. The banner is then hidden, and
        // consent and ad loading are skipped.
        if (adDisableId.contains("adDisableId")) {
            AdView adView = findViewById(ViewIds.adView);
            adView.setVisibility(View.GONE);
        }else {
            initConsentAndAds();
            //INITIALISING ADMOB BANNER ADS
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            AdView mAdView = findViewById(ViewIds.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        //FLOATING ACTION BUTTON INITIALISE
        fab = findViewById(ViewIds.fab);
        //RUNNING THE STARTAUTOSCROLL METHOD
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play starts from the saved bookmark for this bani, not from the current field
                // values.
                if (playing == false) {
                    playing = true;
                    currentIndex = getSavedPosition();
                    scrollPosition = getSavedPosition();
                    try {
                        Log.w("TROUBESHOT - fab pressed play is false :",String.valueOf(currentIndex));
                        autoScroll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fab.setImageResource(DrawableIds.pause);
                } else if (playing == true) {
                    playing=false;
                    fab.setImageResource(DrawableIds.ic_baseline_play_circle_outline_24);
                    // Stepping back one makes the fields point again at the paragraph whose clip
                    // was playing, for example from 3 back to 2, which matches the bookmark that
                    // autoScroll saved for it. At index 0 there is nothing to step back.
                    if (currentIndex != 0) {
                        --currentIndex;
                        --scrollPosition;
                    }
                    if (player != null) {
                        player.stop();
                    }
                }
            }
        });
        restoreAutoScrollIcon();
        // The adapter starts over the still empty items list. startLoading fills the list later,
        // and setupList replaces the adapter.
        listView = findViewById(ViewIds.baniList);
        FontAdapter f = new FontAdapter(bani.this,LayoutIds.listRow, items, getTextSize());
        listView.setAdapter(f);
        startLoading();
        //For the item click functionality - for playing and caching in selected text
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while autoScroll is playing, so the two players never compete.
                // A tapped row plays the clip named baniName + position.
                if (playing == false) {
                    scrollPosition = position;
                    currentIndex = position;
                    String selectedItem = baniName + position;
                    try {
                        playAndCache(selectedItem, context);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //For the long item click functionality - used for bookmarking
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (playing == false) {
                    // Besides the per-bani bookmark, the position is also written under the shared
                    // "position" key in the default preferences.
                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("position", position);
                    saveBookmark(position);
                    editor.apply();
                    Toast.makeText(context, "Bookmarked!", Toast.LENGTH_SHORT).show();
                    // Returning true consumes the long press, so no item click follows it.
                    // Returning false while playing lets the click through, but the click handler
                    // ignores it because playing is set.
                    return true;
                } else {
                    Toast.makeText(context, "Pause and then Long hold", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        });
        //MENU DRAWER AND ICON
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        // The toggle connects the toolbar's menu icon to the drawer, and syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, StyleIds.navigationDrawerOpen, StyleIds.navigationDrawerClose);
        drawer.setDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        toggle.syncState();
        NavigationView navigationView = findViewById(ViewIds.navView);
        navigationView.setNavigationItemSelectedListener(this);
    }
    //DEFAULT ONCREATE OPTIONS MENU - FOR ACTION BAR
    @Override
    public boolean onCreateOptionsMenu(Menu option) {
        getMenuInflater().inflate(MiscIds.optionsMenu, option);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.actionPurchase) {
            // Opens the purchase screen, and the intent is also kept in nonConsumableIntent.
            nonConsumableIntent = new Intent(this, NonConsumable.class);
            startActivity(nonConsumableIntent);
        }else if (id == ViewIds.actionMoreApps) {//TO OPEN OTHER APPS
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            // Limiting the intent to the store app's package makes the developer page open there
            // rather than in a browser.
            intent.setPackage("com.android.vending");
            startActivity(intent);
        }
        return true;
    }

    /**
     * Returns the stored size, or 30 when no size has been saved. The -1 default is never
     * returned, because the key is checked first.
     */
    public int getTextSize() {
        SharedPreferences sharedPreferences;
        String textSize = "textsize";
        sharedPreferences = getApplicationContext().getSharedPreferences("MytextPref", Context.MODE_PRIVATE);
        if (sharedPreferences.contains(textSize)) {
            // The key is present in the SharedPreferences object
            return sharedPreferences.getInt("textsize",-1);
        }
        else
        {
            return 30;
        }
    }
}
