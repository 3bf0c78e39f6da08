// Stand-in for the support library's DrawerLayout (an AAR, not served as a jar): its last child is
// the drawer, shown when open.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gravity is ignored, unlike the real DrawerLayout.
     */
    public boolean isDrawerOpen(int gravity) {
        return getChildAt(getChildCount() - 1).getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        getChildAt(getChildCount() - 1).setVisibility(VISIBLE);
    }

    public void closeDrawer(int gravity) {
        getChildAt(getChildCount() - 1).setVisibility(GONE);
    }
}
