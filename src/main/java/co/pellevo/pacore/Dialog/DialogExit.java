/*
 * Builds an exit confirmation dialog whose body is a list of the featured apps, with a clickable
 * banner as the list's footer. The banner image downloads on a worker thread while the dialog can
 * already be shown. Cancel only closes the dialog; Exit finishes the activity. Fixed view ids let
 * callers and tests find the list and the banner.
 */
package co.pellevo.pacore.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import co.pellevo.pacore.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Asks before leaving, showing the featured apps and a banner.
 */
public class DialogExit extends AlertDialog {

    public DialogExit(Activity activity, List<AppItem> featureApps, FeatureBanner featureBanner) {
        super(activity);
        ListView list = new ListView(activity);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, featureApps));
        list.setOnItemClickListener((parent, view, position, id) ->
                AppItem.openStorePage(activity, featureApps.get(position).packageName));

        ImageView banner = new ImageView(activity);
        banner.setId(android.R.id.background);
        // An opaque colour and a minimum height in pixels keep the banner visible and clickable
        // before, or without, its image.
        banner.setBackgroundColor(0xFF3F51B5);
        banner.setMinimumHeight(200);
        banner.setOnClickListener(v ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(featureBanner.destination))));
        // The bitmap is set through banner.post, so the view is touched only on the UI thread.
        new Thread(() -> {
            try (InputStream in = new URL(featureBanner.url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                banner.post(() -> banner.setImageBitmap(bitmap));
            } catch (Exception e) {
                // No image: the banner keeps its placeholder colour.
            }
        }).start();
        // As a footer, the banner follows the last featured app and does not shift the positions
        // the item click listener uses.
        list.addFooterView(banner);
        setView(list);

        // The empty listener still creates a Cancel button; AlertDialog dismisses itself after any
        // button click.
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.cancel), (dialog, which) -> { });
        setButton(BUTTON_POSITIVE, activity.getString(R.string.exit), (dialog, which) -> activity.finish());
    }

    /**
     * Returns null until the dialog has been created, because AlertDialog makes its buttons at
     * that point.
     */
    public Button getBtnCancel() {
        return getButton(BUTTON_NEGATIVE);
    }

    public Button getBtnExit() {
        return getButton(BUTTON_POSITIVE);
    }
}
