/*
 * Shows section titles as expandable groups and their texts as children. Each group position
 * indexes groupNames, and the title found there is the key into childMap for that group's child
 * list. Every row, group or child, is inflated anew by inflateRow from the shared row layout;
 * group rows are then made bold and indented further.
 */
package app.zentalin;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * One group per section title, in the order of groupNames; its children are the texts that
 * childMap holds under that title.
 */
public class BaniExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Sets the order and number of groups, and its entries double as the keys into childMap.
     */
    private List groupNames;
    /**
     * Every title in groupNames needs an entry here, or getChildrenCount and getChild throw
     * NullPointerException when they call size or get on the missing list.
     */
    private HashMap childMap;

    public BaniExpandableAdapter(Context context, List groupNames, HashMap childMap) {
        this.context = context;
        this.groupNames = groupNames;
        this.childMap = childMap;
    }

    @Override
    public int getGroupCount() {
        return this.groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The lookup goes by title, not position, so two groups with the same title share one
        // child list.
        return ((List) this.childMap.get(this.groupNames.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((List) this.childMap.get(this.groupNames.get(groupPosition))).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first child of every group gets 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call inflates a new row.
        TextView textView = inflateRow((String) getGroup(groupPosition));
        textView.setTypeface(null, Typeface.BOLD);
        // Leaves room for the expand indicator on the left.
        textView.setPadding(textView.getPaddingLeft() * 4, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return inflateRow((String) getChild(groupPosition, childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private TextView inflateRow(String text) {
        // With a null root the row is inflated unattached, and the attach flag has no effect.
        View row = LayoutInflater.from(this.context).inflate(LayoutIds.listRow, null, true);
        // Callers get this TextView back rather than the inflated root.
        TextView textView = row.findViewById(ViewIds.rowText);
        textView.setText(text);
        return textView;
    }
}
