/*
 * Runs the app end to end under Robolectric. Each test starts MainActivity with the in-process
 * billing service from Start.bindBilling. start() waits until the drawer holds more than two rows,
 * which happens once the parameter download has succeeded or failed. Tests then drive views and
 * read the results from started activities, shown dialogs, written files and posted notifications.
 * MainActivity's static parameter fields outlive a test, so restoreDefaults puts them back after
 * each one.
 */
package co.pellevo.gfxtoolpubg.Home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import co.pellevo.gfxtoolpubg.DI.MyApplication;
import co.pellevo.gfxtoolpubg.FCM.MyFirebaseMessagingService;
import co.pellevo.gfxtoolpubg.MoreApp.MoreAppActivity;
import co.pellevo.gfxtoolpubg.R;
import co.pellevo.gfxtoolpubg.Services.Implement.InAppPurchaseService;
import co.pellevo.pacore.Dialog.DialogExit;

import com.android.vending.billing.PlayBillingStandIn;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Set in a field initializer, so the billing binder is registered before any test starts an
     * activity.
     */
    private final PlayBillingStandIn billing = Start.bindBilling();
    private MainActivity activity;
    private ListView drawer;

    @After
    public void restoreDefaults() {
        MainActivity.versionCode = Const.DEFAULT_VERSION_CODE;
        MainActivity.moreApps = Const.DEFAULT_MORE_APPS;
        MainActivity.jsFeatureApps = Const.DEFAULT_FEATURE_APPS;
        MainActivity.jsFeatureBanner = Const.DEFAULT_FEATURE_BANNER;
    }

    private MainActivity start() throws InterruptedException {
        activity = Robolectric.setupActivity(MainActivity.class);
        drawer = activity.findViewById(R.id.list_slidermenu);
        // Positions 0 and 1 are fixed rows, so a third row means updateParams has added the more
        // apps.
        Start.waitFor(() -> drawer.getCount() > 2);
        return activity;
    }

    /**
     * Takes the latest start off Robolectric's record, so successive calls read starts from newest
     * to oldest. Returns the data URI when there is one, otherwise the started class name.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getData() != null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void startsThroughMyApplicationAndAsksThePolicyOnce() throws Exception {
        MainActivity first = start();
        assertTrue(first.getApplication() instanceof MyApplication);
        assertTrue(first.inAppBillingService instanceof InAppPurchaseService);
        // Accepts the policy; afterwards both storage permissions must be requested in one call.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.waitFor(() -> shadowOf(first).getLastRequestedPermission() != null);
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(first).getLastRequestedPermission().requestedPermissions);

        // Clearing the latest dialog lets the null check below show that the second start asked
        // nothing: the acceptance was remembered.
        ShadowAlertDialog.reset();
        // Both activities get the very same billing service object.
        assertSame(first.inAppBillingService, start().inAppBillingService);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void acceptWritesTheChosenSettingsAndRunGameOpensTheGame() throws Exception {
        MainView view = start().mainView;
        // Spinner 1 stays at position 0, so the three positions 1, 0 and 2 must become the values
        // 1, 0 and 60 in the file.
        view.spinners[0].setSelection(1);
        view.spinners[2].setSelection(2);
        view.button.performClick();
        File config = new File(Environment.getExternalStorageDirectory(), MainView.CONFIG_PATH);
        assertEquals("[UserCustom DeviceProfile]\n+CVars=r.MobileContentScaleFactor=1\n"
                + "+CVars=r.UserQualitySetting=0\n+CVars=t.MaxFPS=60\n", new String(Files.readAllBytes(config.toPath())));
        assertEquals("RUN GAME", view.button.getText().toString());
        // No game is installed under Robolectric, so the launch intent is null and the second
        // click opens the game's store page.
        view.button.performClick();
        assertEquals("market://details?id=com.tencent.ig", started(activity));
    }

    @Test
    public void servedParametersReachTheDrawerAndTheExitDialog() throws Exception {
        // Serves the parameter JSON on param_url's port before the activity starts. Stopping the
        // server right after start() is fine, because start() returns only once the drawer has
        // been refreshed.
        HttpServer server = Start.serve();
        start().onBackPressed();
        server.stop(0);
        // 4 is the versionCode in the served file. Drawer row 2 and featured row 0 show the first
        // served more app and the first served featured app.
        assertEquals(4, MainActivity.versionCode);
        assertEquals("Sample Notes", drawer.getItemAtPosition(2).toString());
        ListView featured = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        assertEquals("Sample Racing", featured.getItemAtPosition(0).toString());
    }

    @Test
    public void drawerOpensFromHomeAndItsItemsOpenTheirPages() throws Exception {
        // The home item toggles the drawer from hidden to visible.
        start().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        for (int position = 0; position < 3; position++) {
            drawer.performItemClick(null, position, position);
        }
        // Read newest first: position 2, the first default more app, then position 1,
        // MoreAppActivity, then position 0, this app's store page.
        assertEquals("market://details?id=co.pellevo.minecraft.addonsmaker", started(activity));
        assertEquals(MoreAppActivity.class.getName(), started(activity));
        assertEquals("market://details?id=co.pellevo.gfxtoolpubg", started(activity));
        // Back with the drawer open must close the drawer and not show the exit dialog.
        activity.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogExit);
    }

    @Test
    public void moreAppsListsTheAppsAndOpensTheirStorePage() throws Exception {
        // Robolectric only records started intents, so MoreAppActivity is then set up by hand.
        start().onOptionsItemSelected(new RoboMenuItem(R.id.ic_more_app));
        assertEquals(MoreAppActivity.class.getName(), started(activity));
        MoreAppActivity moreApps = Robolectric.setupActivity(MoreAppActivity.class);
        // No server runs here, so the default moreApps are listed.
        assertEquals("AddOns Maker", moreApps.getListView().getItemAtPosition(0).toString());
        moreApps.getListView().performItemClick(null, 1, 1);
        assertEquals("market://details?id=co.pellevo.gamestudio.jurassicdinosaurs", started(moreApps));
    }

    @Test
    public void exitDialogOpensFeaturedAppsAndCancelsOrExits() throws Exception {
        start().onBackPressed();
        DialogExit exit = (DialogExit) ShadowDialog.getLatestDialog();
        ((ListView) exit.findViewById(android.R.id.list)).performItemClick(null, 1, 1);
        exit.findViewById(android.R.id.background).performClick();
        // Featured row 1 was clicked before the banner, so the banner's web destination is read
        // first and row 1's store page second.
        assertEquals("https://play.google.com/store/apps/details?id=co.pellevo.gamestudio.battleio", started(activity));
        assertEquals("market://details?id=co.pellevo.gamestudio.battleio", started(activity));
        // Cancel must close the dialog without finishing the activity; Exit, below, must finish
        // it.
        exit.getBtnCancel().performClick();
        Start.waitFor(() -> !exit.isShowing());
        assertFalse(exit.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        ((DialogExit) ShadowDialog.getLatestDialog()).getBtnExit().performClick();
        Start.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sliderSetsTheLabelsAndDonateRatesOrBuysUnpaid() throws Exception {
        // Built step by step so the test's listeners replace any set during onCreate before start.
        // The owned list reported on billing initialization then lands in owned.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        AtomicReference<List<String>> owned = new AtomicReference<>();
        controller.get().inAppBillingService.setListener((productId, details) -> { }, owned::set);
        activity = controller.start().resume().visible().get();
        // The billing service owns nothing, so the reported list is empty.
        Start.waitFor(() -> owned.get() != null);
        assertEquals(Arrays.asList(), owned.get());

        MainView view = activity.mainView;
        String[] labels = {"☆☆☆☆☆ Rate app", "A cup of coffee Donate", "A glass of beer Donate", "A meal Donate"};
        // Goes from 3 down to 0. Positions 3 to 1 are donation tiers whose clicks each request a
        // purchase; position 0 rates the app.
        for (int position = 3; position >= 0; position--) {
            view.bubbleSeekBar.setProgress(position);
            assertEquals(labels[position], view.value_donate.getText() + " " + view.donate.getText());
            view.donate.performClick();
        }
        // Purchase requests in click order; the rate click at position 0 adds none.
        assertEquals(Arrays.asList("donate3", "donate2", "donate1"), billing.buyRequests);
        // The latest start is the rate click at position 0, which opens this app's store page.
        assertEquals("market://details?id=co.pellevo.gfxtoolpubg", started(activity));
    }

    @Test
    public void notificationMessageIsShownOnAnExistingChannelAndDataOnlyIsNot() {
        // Only a custom data key, with no notification keys: the service must post nothing.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("preset", "hd");
        NotificationManager manager = Robolectric.buildService(MyFirebaseMessagingService.class, message).create()
                .startCommand(0, 1).get().getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(manager).size());
        // The gcm.notification title and body keys make this a notification message.
        message.putExtra("gcm.notification.title", "Update").putExtra("gcm.notification.body", "New presets");
        // Two deliveries must still leave a single notification, found under id 11.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1).startCommand(0, 2);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(11);
        assertEquals("Update New presets", notification.extras.getString(Notification.EXTRA_TITLE) + " "
                + notification.extras.getString(Notification.EXTRA_TEXT));
        // The notification's channel has to exist in the manager.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertNotNull(notification.getSmallIcon());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
