/*
 * Binds MainActivity's views and drives them. setSpinner fills the three setting spinners with
 * their labels, and setOnClick writes the chosen values as CVars lines into the game's
 * UserCustom.ini, then turns the button into a launcher for the game. fetchParam downloads a JSON
 * parameter file on a worker thread and passes the answer to updateParams on the UI thread.
 * updateParams publishes the version code and app lists through MainActivity's static fields and
 * update methods, then refreshes the drawer's more apps. CVARS, LABELS and VALUES run parallel to
 * the spinners array, index for index.
 */
package co.pellevo.gfxtoolpubg.Home;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pellevo.gfxtoolpubg.MoreApp.MoreAppActivity;
import co.pellevo.gfxtoolpubg.R;
import co.pellevo.pacore.Dialog.AppItem;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * MainActivity's views: the game's graphics settings, the donation views and the drawer's clicks.
 */
public class MainView {

    /**
     * Used to launch the game and, when it is not installed, to open its store page.
     */
    static final String GAME_PACKAGE = "com.tencent.ig";
    /**
     * Relative to external storage; setOnClick creates the missing folders before it writes the
     * file.
     */
    static final String CONFIG_PATH = "Android/data/" + GAME_PACKAGE
            + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini";
    /** A spinner a setting: its name in the config, its labels and their values. */
    private static final String[] CVARS = {"r.MobileContentScaleFactor", "r.UserQualitySetting", "t.MaxFPS"};
    /**
     * Index i of CVARS, LABELS and VALUES describes spinners[i]. Each labels array must match its
     * values array in length and order, because the selected label's position picks the value.
     */
    private static final int[] LABELS = {R.array.resolutions, R.array.graphics, R.array.frame_rates};
    private static final int[] VALUES = {R.array.resolution_values, R.array.graphics_values, R.array.frame_rate_values};

    private final MainActivity activity;

    /**
     * Bound in this order, so spinners[0], [1] and [2] are resolution, graphics and frame rate,
     * matching the arrays above.
     */
    @Bind({R.id.spinner_resolution, R.id.spinner_graphics, R.id.spinner_frame_rate})
    Spinner[] spinners;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.bubbleSeekBar)
    BubbleSeekBar bubbleSeekBar;
    @Bind(R.id.value_donate)
    TextView value_donate;
    @Bind(R.id.donate)
    Button donate;

    /**
     * The activity's content view must already be set, because ButterKnife looks the bound views
     * up in it.
     */
    public MainView(MainActivity activity) {
        this.activity = activity;
        ButterKnife.bind(this, activity);
    }

    public void setSpinner() {
        for (int i = 0; i < spinners.length; i++) {
            // The spinners show only the labels; setOnClick looks up the matching value by
            // position when the button is clicked.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, LABELS[i],
                    android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinners[i].setAdapter(adapter);
        }
    }

    public void setOnClick() {
        // The first click writes the config. The listener is replaced only after a successful
        // write, so later clicks launch the game instead of writing again.
        button.setOnClickListener(v -> {
            // Worked example from the test: resolution at position 1, graphics at 0 and frame rate
            // at 2 give "+CVars=r.MobileContentScaleFactor=1", "+CVars=r.UserQualitySetting=0" and
            // "+CVars=t.MaxFPS=60" under this header, one line each.
            StringBuilder config = new StringBuilder("[UserCustom DeviceProfile]\n");
            for (int i = 0; i < spinners.length; i++) {
                // The selected position indexes the values array, not the label text.
                String value = activity.getResources().getStringArray(VALUES[i])[spinners[i].getSelectedItemPosition()];
                config.append("+CVars=").append(CVARS[i]).append('=').append(value).append('\n');
            }
            File file = new File(Environment.getExternalStorageDirectory(), CONFIG_PATH);
            // If the folders cannot be created, the FileWriter below fails with an IOException.
            file.getParentFile().mkdirs();
            // FileWriter truncates the file, so all earlier content of UserCustom.ini is replaced.
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(config.toString());
            } catch (IOException e) {
                // On a failed write the button keeps its label and listener, so the user can press
                // it again.
                return;
            }
            button.setText("RUN GAME");
            button.setBackground(activity.getResources().getDrawable(R.drawable.background_rounded_green));
            button.setOnClickListener(run -> {
                // The launch intent is null when the game is not installed; the store page opens
                // instead.
                Intent launch = activity.getPackageManager().getLaunchIntentForPackage(GAME_PACKAGE);
                if (launch != null) {
                    activity.startActivity(launch);
                } else {
                    AppItem.openStorePage(activity, GAME_PACKAGE);
                }
            });
        });
    }

    /**
     * Rows holding an AppItem are the more apps appended by NavDrawerListAdapter. Of the other
     * rows, position 0 opens this app's own store page and any other position starts
     * MoreAppActivity.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof AppItem) {
            AppItem.openStorePage(activity, ((AppItem) item).packageName);
        } else if (position == 0) {
            AppItem.openStorePage(activity, activity.getPackageName());
        } else {
            activity.startActivity(new Intent(activity, MoreAppActivity.class));
        }
    }

    /**
     * Android forbids network reads on the main thread, so the download runs on a new thread.
     * Success and failure both report back through runOnUiThread.
     */
    public void fetchParam() {
        String url = activity.getString(R.string.param_url);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // The \A delimiter matches only at the start of the input, so next() returns the
                // whole body as one token.
                String answer = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                activity.runOnUiThread(() -> updateParams(answer));
            } catch (IOException e) {
                // A failed download still calls updateParams, with null, so the drawer is filled
                // from the values already held.
                activity.runOnUiThread(() -> updateParams(null));
            }
        }).start();
    }

    /**
     * Every field is read, and both app lists are parsed, before any static field is assigned. A
     * missing key or a malformed entry therefore throws before anything changes, and the earlier
     * values stay in force.
     */
    private void updateParams(String answer) {
        Gson gson = new Gson();
        try {
            JsonObject params = JsonParser.parseString(answer).getAsJsonObject();
            int versionCode = params.get("versionCode").getAsInt();
            String moreApps = params.getAsJsonArray("moreApps").toString();
            String featureApps = params.getAsJsonArray("featureApps").toString();
            String featureBanner = params.getAsJsonObject("featureBanner").toString();
            // Parsed only to check that both arrays map to AppItem; the results are dropped.
            gson.fromJson(moreApps, AppItem[].class);
            gson.fromJson(featureApps, AppItem[].class);
            MainActivity.versionCode = versionCode;
            MainActivity.moreApps = moreApps;
            activity.updateFeatureApps(featureApps);
            activity.updateFeatureBanner(featureBanner);
        } catch (RuntimeException e) {
            // No answer, or not the expected JSON: the values in force stay.
        }
        // Runs after success and failure alike, so the drawer gets whatever moreApps holds now,
        // whether served or kept.
        activity.updateNavMoreAp(new ArrayList<>(Arrays.asList(gson.fromJson(MainActivity.moreApps, AppItem[].class))));
    }
}
