/*
 * Serves as the shared harness for the Robolectric tests and runs on its own as well. Its start
 * test binds billing, serves the parameters, starts MainActivity, waits for the drawer refresh,
 * and prints the home screen's text and the text of the last dialog. bindBilling routes the
 * billing library's bind intent to an in-process binder. serve answers HTTP requests on the
 * loopback address at param_url's port with files from the stubs folder. waitFor advances the main
 * looper step by step, so work posted from background threads gets to run.
 */
package co.pellevo.gfxtoolpubg.Home;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import co.pellevo.gfxtoolpubg.R;

import com.android.vending.billing.PlayBillingStandIn;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start on the host, Robolectric: mvn -q test -Dtest=Start. The tests share its part. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Must come before setupActivity, so the activity's billing bind finds the binder.
        bindBilling();
        HttpServer server = serve();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView drawer = activity.findViewById(R.id.list_slidermenu);
        waitFor(() -> drawer.getCount() > 2);
        server.stop(0);
        View home = activity.findViewById(R.id.drawer_layout);
        System.out.println(activity.getTitle() + ": " + shadowOf(home).innerText());
        System.out.println("Over it: " + shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText());
    }

    static PlayBillingStandIn bindBilling() {
        PlayBillingStandIn billing = new PlayBillingStandIn(RuntimeEnvironment.getApplication());
        // Robolectric answers a bindService for exactly this action and package with the given
        // component and binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), billing);
        return billing;
    }

    static HttpServer serve() throws Exception {
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.param_url));
        // Binds only the loopback address, on the port written in param_url, so that URL needs an
        // explicit port. A backlog of 0 leaves the queue length to the system.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            // Maps the request path under the stubs folder of the working directory; for example,
            // a request for /x.json reads stubs/x.json.
            byte[] body = Files.readAllBytes(Paths.get("stubs", exchange.getRequestURI().getPath()));
            // A nonzero length is sent as a fixed Content-Length; an empty file gives 0, which
            // HttpServer treats as chunked, and the body still ends empty.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so a condition that is already true returns
        // at once. On timeout the loop just ends and leaves the caller's assertion to fail. Each
        // round idles the main looper, which runs tasks posted with runOnUiThread or View.post.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
