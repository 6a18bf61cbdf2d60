/*
 * Checks three helpers. isNetworkAvailable is tested against connected, disconnected and absent
 * active network info on the ConnectivityManager shadow. createStorySaverDir must make each
 * platform folder inside the app folder in external storage. PreferencesHolder must write its keys
 * into the AppLangPref preferences that fresh holders and direct readers both see.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.common.text.helper.PathHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import app.ui.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(new DialogUtils(app).isNetworkAvailable());
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(new DialogUtils(app).isNetworkAvailable());
        // With no active network at all, the check must read false.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(new DialogUtils(app).isNetworkAvailable());
    }

    @Test
    public void platformFoldersAreMadeInTheAppFolderTheVaultUses() {
        DialogUtils.createStorySaverDir();
        // Builds the app folder through PathHelper; the asserts below require it to equal both the
        // folder under external storage and DialogUtils.storySaverDir.
        File appDir = new File(PathHelper.appendPath(new StringBuilder(), "/FreeVideoDownloader"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "FreeVideoDownloader"), appDir);
        assertEquals(appDir, DialogUtils.storySaverDir);
        // Each platform folder must exist as a directory directly inside the app folder.
        for (File dir : new File[]{DialogUtils.joshDir, DialogUtils.mitronDir, DialogUtils.facebookDir, DialogUtils.twitterDir,
                DialogUtils.likeeDir, DialogUtils.shareChatDir, DialogUtils.roposoDir}) {
            assertTrue(dir.isDirectory());
            assertEquals(appDir, dir.getParentFile());
        }
    }

    @Test
    public void settingsShareTheLanguageFileTheScreensRead() {
        PreferencesHolder settings = new PreferencesHolder(app);
        // Keys "no" and "en" hold the values read back by getNightModeSetting and getLanguage.
        // commit writes them before the new holders read them.
        settings.editor.putString("no", "yes");
        settings.editor.putString("en", "hi");
        settings.editor.commit();
        assertEquals("yes", new PreferencesHolder(app).getNightModeSetting());
        assertEquals("hi", new PreferencesHolder(app).getLanguage());
        // Reading AppLangPref directly shows that the holder writes to that file.
        assertEquals("hi", app.getSharedPreferences("AppLangPref", 0).getString("en", null));
    }
}
