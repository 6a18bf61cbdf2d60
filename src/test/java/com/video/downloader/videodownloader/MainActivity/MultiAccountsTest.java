/*
 * Signs in two users through InstagramActivityTest.signIn and then opens MultiAccounts. The header
 * must name the latest user, the list must hold both accounts, and the add button must start the
 * sign-in page. Tapping the first account starts MainScreen, whose header and timeline then belong
 * to that user instead of the one signed in last.
 */
package com.video.downloader.videodownloader.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.video.downloader.videodownloader.MainActivity2.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import instaserver.InstaFixture;
import instaserver.InstaServer;

@RunWith(RobolectricTestRunner.class)
public class MultiAccountsTest {
    private InstaServer server;

    @Before
    public void setUp() throws Exception {
        server = InstaFixture.start();
        // Storage permissions are granted before any screen opens, so screens in this test meet
        // them as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        InstaFixture.stop(server);
    }

    @Test
    public void listsTheAccountsAddsOneAndASwitchChangesUserAndSession() throws Exception {
        InstagramActivityTest.signIn(server, "anna.k", "pass1");
        InstagramActivityTest.signIn(server, "bruno.m", "pass2");
        MultiAccounts accounts = InstaFixture.open(MultiAccounts.class, null);
        // bruno.m signed in last, so the header shows his full name.
        assertEquals("Bruno M", accounts.binding.layoutHeader.headName.getText().toString());
        assertEquals(2, accounts.adapter.getItemCount());

        accounts.binding.tvAddNewAccount.performClick();
        assertEquals(InstagramActivity.class.getName(), shadowOf(accounts).getNextStartedActivity().getComponent().getClassName());

        // Position 0 is anna.k, the first to sign in, matching the stored list order.
        View anna = accounts.binding.rvMultiAccountList.findViewHolderForAdapterPosition(0).itemView;
        anna.performClick();
        Intent home = shadowOf(accounts).getNextStartedActivity();
        assertEquals(MainScreen.class.getName(), home.getComponent().getClassName());
        MainScreen screen = InstaFixture.open(MainScreen.class, home);
        assertEquals("Anna K", screen.binding.layoutHeader.headName.getText().toString());
        // The timeline is Anna's again (the users she follows), not Bruno's.
        InstaFixture.waitFor(() -> screen.feedItems.size() > 0);
        assertEquals("Car1", screen.feedItems.get(0).code);
    }
}
