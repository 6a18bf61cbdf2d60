/*
 * Robolectric tests for the link screens. They drive each screen against a local PageServer and
 * check the story saver folder it writes into. setUp starts the server and creates the folders.
 * tearDown closes the server and clears the three static page URLs that one test sets. screens()
 * pairs each screen class with its expected folder, and both tests loop over every pair.
 */
package com.video.downloader.videodownloader.MainActivity2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.Facebook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.download.ui.PageServer;
import app.media.DialogUtils;
import app.ui.list.AppConfig;

/** Each link screen, opened with the copied link, downloads the video its page names into its own folder. */
@RunWith(RobolectricTestRunner.class)
public class PlatformScreensTest {
    private PageServer server;

    @Before
    public void setUp() throws Exception {
        server = new PageServer();
        // The folders must exist before any screen downloads into them.
        DialogUtils.createStorySaverDir();
    }

    @After
    public void tearDown() {
        server.close();
        // The chained assignment blanks all three static URLs so later tests see none of them.
        AppConfig.browserUrl = AppConfig.pageUrl = AppConfig.customTabUrl = "";
    }

    private static Object[][] screens() {
        return new Object[][]{{ShareActivity.class, DialogUtils.shareChatDir}, {JoshIndia.class, DialogUtils.joshDir},
                {LiteTwitterActivity.class, DialogUtils.twitterDir}, {MitronTvActivity.class, DialogUtils.mitronDir},
                {FacebookLiteActivity.class, DialogUtils.roposoDir}, {Facebook.class, DialogUtils.facebookDir},
                {LikeeActivity.class, DialogUtils.likeeDir}};
    }

    @Test
    public void eachScreenDownloadsTheCopiedLinkIntoItsFolder() throws Exception {
        for (Object[] screen : screens()) {
            // The link arrives through the CopyIntent extra and must appear in the text field.
            Intent intent = new Intent().putExtra("CopyIntent", server.url("/page"));
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0], intent).setup().get();
            assertEquals(server.url("/page"), ((EditText) activity.findViewById(R.id.et_text)).getText().toString());
            // This button starts the download of the video the page names.
            activity.findViewById(R.id.login_btn1).performClick();
            File folder = (File) screen[1];
            // Polls until the folder holds exactly one file whose length equals the served media.
            // Checking the length keeps a partly written file from passing.
            assertTrue(screen[0] + " saves into " + folder, PageServer.until(() -> folder.listFiles().length == 1
                    && folder.listFiles()[0].length() == server.media.length));
            // The saved file must match the served bytes exactly.
            assertArrayEquals(server.media, Files.readAllBytes(folder.listFiles()[0].toPath()));
        }
    }

    @Test
    public void pasteFillsTheFieldAndTheTopIconsOpenTheConfiguredPage() {
        // All three URLs hold the same page, so whichever one an icon reads, the expected address
        // is the same.
        AppConfig.browserUrl = AppConfig.pageUrl = AppConfig.customTabUrl = "https://video.example/home";
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is set once and is shared by every screen in the loop.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://video.example/v/1"));
        for (Object[] screen : screens()) {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            activity.findViewById(R.id.tv_paste).performClick();
            assertEquals("https://video.example/v/1", ((EditText) activity.findViewById(R.id.et_text)).getText().toString());
            // The Likee screen hides gz1, so its icons are not clicked.
            if (screen[0] == LikeeActivity.class) {
                assertFalse(activity.findViewById(R.id.gz1).isShown());
                continue;
            }
            for (int id : new int[]{R.id.gz1, R.id.gz2}) {
                activity.findViewById(id).performClick();
                // The started intent is read from the application's shadow, where every start is
                // recorded.
                Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(screen[0] + " opens the page", "https://video.example/home", tab.getDataString());
                // Each icon must open the page in the browser package that the intent names.
                assertEquals("com.android.chrome", tab.getPackage());
            }
        }
    }
}
