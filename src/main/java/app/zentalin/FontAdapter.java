/*
 * Renders list rows whose text uses a font chosen from saved preferences. The constructor calls
 * resolveFontPath, which reads the language and Gurmukhi font-style preferences to pick an asset
 * path, and loads that asset into one Typeface kept for the adapter's life. getView inflates a
 * row, then applies that typeface, the current textSize and the text of the RowItem at the given
 * position to the row's text view. The typeface is built only in the constructor, so a preference
 * change shows only in an adapter created afterwards.
 */
package app.zentalin;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends ArrayAdapter {
    /**
     * Read on every getView call, so a new value affects rows drawn after it is set;
     * TextView.setTextSize(float) treats it as scaled pixels.
     */
    public float textSize;
    private List items;
    private int layoutId;
    /**
     * resolveFontPath returns this value unchanged when the saved LanguageId is not 0, 1 or 2;
     * every other branch overwrites it with the path it returns.
     */
    private String fontPath = "font/gurbaniakhar_heavy.ttf";
    private Typeface typeface;
    private Context context;

    public FontAdapter(Context context, int layoutId, ArrayList items, float textSize) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
        this.textSize = textSize;
        // Must come after this.context is assigned, because resolveFontPath reads
        // SharedPreferences through that field.
        this.typeface = Typeface.createFromAsset(context.getAssets(), resolveFontPath());
    }

    // Picks the font asset for the saved language; for language 0 the saved Gurmukhi font style decides.
    public String resolveFontPath() {
        SharedPreferences languagePref = this.context.getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE);
        String fontFile = "gurbaniakhar_heavy.ttf";
        if (languagePref.contains("LanguageId")) {
            int langid = languagePref.getInt("LanguageId", -1);
            if (langid == 0) {
                SharedPreferences fontPref = this.context.getSharedPreferences("gurbanifontpref", Context.MODE_PRIVATE);
                // Example: LanguageId 0 with fontId 2 gives "font/gurbaniakhar_slim.ttf". A
                // missing fontId, or any fontId outside 0 to 3, keeps the heavy font.
                if (fontPref.contains("fontId")) {
                    int fontid = fontPref.getInt("fontId", -1);
                    if (fontid == 0) {
                        fontFile = "font/" + fontFile;
                        this.fontPath = fontFile;
                        return fontFile;
                    } else if (fontid == 1) {
                        fontFile = "gurbaniakhar_light.ttf";
                        fontFile = "font/" + fontFile;
                        this.fontPath = fontFile;
                        return fontFile;
                    } else if (fontid == 2) {
                        fontFile = "gurbaniakhar_slim.ttf";
                        fontFile = "font/" + fontFile;
                        this.fontPath = fontFile;
                        return fontFile;
                    } else if (fontid == 3) {
                        fontFile = "gurbaniakhar_thick.ttf";
                        fontFile = "font/" + fontFile;
                        this.fontPath = fontFile;
                        return fontFile;
                    }
                    fontFile = "font/" + fontFile;
                    this.fontPath = fontFile;
                    return fontFile;
                }
                fontFile = "font/" + fontFile;
                this.fontPath = fontFile;
                return fontFile;
            } else if (langid == 1) {
                fontFile = "font/Roboto-Regular.ttf";
                this.fontPath = fontFile;
                return fontFile;
            } else if (langid == 2) {
                fontFile = "font/hindi.ttf";
                this.fontPath = fontFile;
                return fontFile;
            }
            // On the constructor's call this is still the heavy-font default.
            return this.fontPath;
        }
        fontFile = "font/" + fontFile;
        this.fontPath = fontFile;
        return fontFile;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row, and convertView is not reused; with a null root, the
        // attach flag has no effect.
        View row = LayoutInflater.from(this.context).inflate(LayoutIds.listRow, null, true);
        TextView textView = row.findViewById(ViewIds.rowText);
        textView.setTypeface(this.typeface);
        RowItem rowItem = (RowItem) this.items.get(position);
        textView.setTextSize(this.textSize);
        textView.setText(rowItem.getText());
        return row;
    }
}
