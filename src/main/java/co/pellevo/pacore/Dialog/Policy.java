/*
 * getInstance makes a new object on each call, and setOnListenerAccept has to be called before
 * loadPrivacyPolicy, because the Accept button calls that listener. While the stored flag is
 * false, a dialog that cannot be cancelled is shown. Accepting saves the flag and then calls the
 * listener, so on later runs nothing is shown and the listener is never called.
 */
package co.pellevo.pacore.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import co.pellevo.pacore.R;

/**
 * Shows the privacy policy until it is accepted; the acceptance is remembered.
 */
public class Policy {

    public interface OnListenerAccept {
        void onAccept();
    }

    private final Activity activity;
    private OnListenerAccept onListenerAccept;

    private Policy(Activity activity) {
        this.activity = activity;
    }

    public static Policy getInstance(Activity activity) {
        return new Policy(activity);
    }

    public Policy setOnListenerAccept(OnListenerAccept onListenerAccept) {
        this.onListenerAccept = onListenerAccept;
        return this;
    }

    public void loadPrivacyPolicy() {
        SharedPreferences preferences = activity.getSharedPreferences("policy", Activity.MODE_PRIVATE);
        if (!preferences.getBoolean("accepted", false)) {
            new AlertDialog.Builder(activity).setTitle(R.string.privacy_policy_title).setMessage(R.string.privacy_policy)
                    .setCancelable(false).setPositiveButton(R.string.accept, (dialog, which) -> {
                        // apply updates the in-memory preferences at once, so the flag already
                        // reads true when the listener runs.
                        preferences.edit().putBoolean("accepted", true).apply();
                        onListenerAccept.onAccept();
                    }).show();
        }
    }
}
