package instaserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.media.DialogUtils;
import app.ui.ApiClient;
import app.video.downloader.core.data.AppConstants;

/**
 * Test support: the Instagram stand-in over src/test/resources/insta/data.json, the app pointed at
 * it, and the sign-in the login page does.
 */
public class InstaFixture {
    /**
     * Static, so it holds the screens across one test until stop() clears it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    public static InstaServer start() throws IOException {
        InstaServer server = new InstaServer(new File("src/test/resources/insta/data.json"), 0);
        // Order matters: the base URL is set before the client is cleared and built again, so the
        // new client points at this server.
        AppConstants.BASE_URL = server.url();
        ApiClient.retrofit = null;
        new ApiClient();
        // Static state left by an earlier test is dropped.
        DialogUtils.logoutDialog = null;
        // Clears any session cookie an earlier sign-in left.
        CookieManager.getInstance().removeAllCookies(null);
        return server;
    }

    /** Starts a screen as the app does; stop() ends it again, so no screen outlives its test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Ends the screens the test opened (a live one would be recreated in a later test) and the server. */
    public static void stop(InstaServer server) {
        for (ActivityController<?> controller : opened) {
            // Same order as Android ends a screen: pause, stop, then destroy.
            controller.pause().stop().destroy();
        }
        opened.clear();
        if (server != null) {
            server.stop();
        }
    }

    /** Posts the login form as the page does; the session cookie goes where the WebView keeps it. Returns the user JSON the page reports. */
    public static String signIn(InstaServer server, String username, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "accounts/login/").openConnection();
        connection.setDoOutput(true);
        // The values are sent as they are, not URL-encoded, so they must hold no & or =.
        connection.getOutputStream().write(("username=" + username + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        String page = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // getHeaderField gives only the last Set-Cookie header if the server sends several.
        CookieManager.getInstance().setCookie(server.url(), connection.getHeaderField("Set-Cookie"));
        // Keeps what sits between the first "JSON.stringify(" and the last "));", e.g. {"id":1}
        // from "JSON.stringify({"id":1}));"; without a match the whole page comes back.
        return page.replaceAll("(?s).*JSON\\.stringify\\((.*)\\)\\);.*", "$1");
    }

    /** Runs the main looper until the answers from OkHttp's threads have arrived (at most 10 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms is at most 10 s; on timeout it returns without failing, so the
        // caller must check the result itself.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
