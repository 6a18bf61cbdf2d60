/*
 * Runs ApiClient against a local InstaServer started by InstaFixture, with
 * ApiClient.currentActivity set to the activity InstaFixture.open returns. Without a session, a
 * search fails with HTTP 403 and its error body is still readable. After signIn the search
 * succeeds, and once the server is stopped it fails with an IOException.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import instaserver.InstaFixture;
import instaserver.InstaServer;
import io.reactivex.observers.TestObserver;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private InstaServer server;

    @Before
    public void setUp() throws Exception {
        server = InstaFixture.start();
        ApiClient.currentActivity = InstaFixture.open(Activity.class, null);
    }

    @After
    public void tearDown() {
        InstaFixture.stop(server);
    }

    @Test
    public void answersPassTheLoginCheckWithTheirBodyIntact() throws Exception {
        // Without a session the server's error answer reaches the caller readable.
        TestObserver<UserSearchResponse> refused = ApiClient.instance.createApi().searchUsers("bru").test();
        // Blocks up to 5 s for the asynchronous call; errors and values are read only after that.
        refused.awaitDone(5, TimeUnit.SECONDS);
        HttpException error = (HttpException) refused.errors().get(0);
        assertEquals(403, error.code());
        // string() reads the error body, so this passes only if the body reaches the caller
        // unread.
        assertTrue(error.response().errorBody().string().contains("login_required"));

        InstaFixture.signIn(server, "anna.k", "pass1");
        TestObserver<UserSearchResponse> found = ApiClient.instance.createApi().searchUsers("bru").test();
        found.awaitDone(5, TimeUnit.SECONDS);
        assertEquals("bruno.m", found.values().get(0).users.get(0).username);
    }

    @Test
    public void aFailedCallReachesTheCallerAsItsError() {
        // The server is stopped before the call, so the connection fails and the error comes
        // through the observer.
        InstaFixture.stop(server);
        TestObserver<UserSearchResponse> failed = ApiClient.instance.createApi().searchUsers("bru").test();
        failed.awaitDone(5, TimeUnit.SECONDS);
        assertTrue(failed.errors().get(0) instanceof IOException);
    }
}
