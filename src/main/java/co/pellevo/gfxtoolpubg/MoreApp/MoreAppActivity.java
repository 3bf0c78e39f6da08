/*
 * Parses the JSON in MainActivity.moreApps each time the activity is created and lists the items
 * by their toString, which is the app name.
 */
package co.pellevo.gfxtoolpubg.MoreApp;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import co.pellevo.gfxtoolpubg.Home.MainActivity;
import co.pellevo.pacore.Dialog.AppItem;

import com.google.gson.Gson;

/**
 * Lists MainActivity.moreApps; a click opens the app's store page.
 */
public class MoreAppActivity extends ListActivity {

    /**
     * Kept so that a clicked list position maps back to its item and package name.
     */
    AppItem[] appItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appItems = new Gson().fromJson(MainActivity.moreApps, AppItem[].class);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, appItems));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        AppItem.openStorePage(this, appItems[position].packageName);
    }
}
