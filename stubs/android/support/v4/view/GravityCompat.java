// Stand-in for the support library's GravityCompat (an AAR, not served as a jar).
package android.support.v4.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;
}
