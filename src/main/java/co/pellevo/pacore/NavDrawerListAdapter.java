/*
 * Holds the drawer's fixed items, one per icon, followed by AppItem entries. Each row is a plain
 * text item whose left drawable is the icon at its position, or none past the fixed items.
 * setMoreAppItems can be called repeatedly: it drops everything after the fixed items before
 * appending the new list.
 */
package co.pellevo.pacore;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import co.pellevo.pacore.Dialog.AppItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The drawer's items with their icons, then the more apps.
 */
public class NavDrawerListAdapter extends ArrayAdapter<Object> {

    private final TypedArray icons;

    public NavDrawerListAdapter(Context context, String[] items, TypedArray icons) {
        // Copied into an ArrayList because ArrayAdapter.remove needs a resizable list; the list
        // from Arrays.asList alone would throw.
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList(items)));
        this.icons = icons;
    }

    public void setMoreAppItems(List<AppItem> moreAppItems) {
        // Assumes the icons match the items in number. With 2 icons and 5 rows, the row at
        // position 2 is removed three times over, clearing rows 2, 3 and 4.
        while (getCount() > icons.length()) {
            remove(getItem(icons.length()));
        }
        addAll(moreAppItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // Positions past the icons get 0, which clears any drawable left on a recycled row.
        int icon = position < icons.length() ? icons.getResourceId(position, 0) : 0;
        row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        return row;
    }
}
