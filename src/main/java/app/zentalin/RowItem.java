package app.zentalin;

import android.text.Spanned;

/**
 * One row of FontAdapter: a paragraph or title as styled text.
 */
public class RowItem {
    Spanned text;

    public RowItem(Spanned content) {
        this.text = content;
    }

    public Spanned getText() {
        return text;
    }
}
