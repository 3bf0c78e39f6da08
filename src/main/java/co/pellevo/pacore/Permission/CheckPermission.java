/*
 * Filters the given permissions down to those not yet granted and requests them together under
 * request code 1; nothing is requested when all are granted. getInstance makes a new object on
 * each call.
 */
package co.pellevo.pacore.Permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Arrays;

/**
 * Asks for the runtime permissions that are not granted yet.
 */
public class CheckPermission {

    private final Activity activity;

    private CheckPermission(Activity activity) {
        this.activity = activity;
    }

    public static CheckPermission getInstance(Activity activity) {
        return new CheckPermission(activity);
    }

    public void RequestPermission(String... permissions) {
        // Activity.checkSelfPermission and requestPermissions exist from API 23 on.
        String[] missing = Arrays.stream(permissions)
                .filter(permission -> activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                .toArray(String[]::new);
        if (missing.length > 0) {
            activity.requestPermissions(missing, 1);
        }
    }
}
