package co.pellevo.pacore.Dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Another app, listed by its name.
 */
public class AppItem {
    public String icon;
    public String name;
    public String packageName;

    @Override
    public String toString() {
        // ArrayAdapter rows show toString(), so this is each list's label.
        return name;
    }

    public static void openStorePage(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
