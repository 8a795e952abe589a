package app.zentalin;

import android.content.Context;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A menu list: one row per title, drawn in the typeface that FontAdapter picks for the saved
 * language, with the icon at the same index beside it.
 */
public class MenuAdapter extends FontAdapter {
    private Integer[] icons;

    public MenuAdapter(Context context, String[] titles, Integer[] icons) {
        super(context, LayoutIds.listRow, toRows(titles), 20);
        this.icons = icons;
    }

    private static ArrayList toRows(String[] titles) {
        ArrayList rows = new ArrayList();
        for (String title : titles) {
            rows.add(new RowItem(new SpannedString(title)));
        }
        return rows;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        TextView textView = row.findViewById(ViewIds.rowText);
        textView.setCompoundDrawablesWithIntrinsicBounds(this.icons[position], 0, 0, 0);
        return row;
    }
}
