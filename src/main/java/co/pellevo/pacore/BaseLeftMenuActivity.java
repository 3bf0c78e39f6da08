/*
 * Sets the subclass's layout and turns on the action bar's home button. The layout needs a
 * DrawerLayout with id drawer_layout and a ListView with id list_slidermenu, and the theme must
 * supply an action bar. loadNavigation fills that list from a string array and a parallel icon
 * array, and setOnNavItemClick wires its clicks. The home button toggles the drawer at the start
 * edge.
 */
package co.pellevo.pacore;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * An activity with a drawer that the action bar's home button opens and closes.
 */
public abstract class BaseLeftMenuActivity extends Activity {

    protected NavDrawerListAdapter navDrawerListAdapter;

    /**
     * Called from onCreate before any view exists, so it should only return a layout id.
     */
    protected abstract int setViewLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setViewLayoutId());
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void setOnNavItemClick(AdapterView.OnItemClickListener onNavItemClick) {
        ((ListView) findViewById(R.id.list_slidermenu)).setOnItemClickListener(onNavItemClick);
    }

    public void loadNavigation(int itemsId, int iconsId) {
        // The icon TypedArray is handed to the adapter, which reads it for every row, so it has to
        // stay unrecycled while the list is in use.
        navDrawerListAdapter = new NavDrawerListAdapter(this, getResources().getStringArray(itemsId),
                getResources().obtainTypedArray(iconsId));
        ((ListView) findViewById(R.id.list_slidermenu)).setAdapter(navDrawerListAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled here; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
