/*
 * Tests WAActivity, the status saver. Status files placed in a WhatsApp folder and a WhatsApp
 * Business folder under external storage appear, one on each of two tab pages, and the save button
 * copies each into /FreeVideoDownloader. Other tests check that the overlay shows until back is
 * pressed and stays hidden on later starts, and that the WhatsApp button shows a toast until a
 * launcher activity for com.whatsapp exists, then starts it. The last test checks the storage
 * request (code 1234) and what happens on refusal and on grant. Robolectric's shadows stand in for
 * permissions, the package manager, toasts and started activities.
 */
package com.video.downloader.videodownloader.WAStatus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.status.adapter.StatusListAdapter;
import app.status.fragment.StatusFragment;

@RunWith(RobolectricTestRunner.class)
public class WAActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes a file whose content is its own name, creating the folders first. For example,
     * status("/WhatsApp/Media/.Statuses", "a.jpg") writes the bytes of "a.jpg", so a saved copy
     * can be compared with the source byte for byte.
     */
    private static File status(String dir, String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory() + dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    private static WAActivity start() {
        // As the home screen's Status Saver button starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WAActivity.class).putExtra("CopyIntent", "");
        return Robolectric.buildActivity(WAActivity.class, intent).setup().get();
    }

    /**
     * Every fragment is cast to StatusFragment, so any other fragment would throw. The list is
     * measured and laid out at 480x800 because a RecyclerView binds no view holders before layout,
     * and findViewHolderForAdapterPosition would return null.
     */
    private static RecyclerView shownList(WAActivity activity, int page) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (((StatusFragment) fragment).page == page) {
                RecyclerView list = ((StatusFragment) fragment).list;
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                return list;
            }
        }
        // A missing page fails the test instead of returning null.
        throw new AssertionError("no page " + page);
    }

    @Test
    public void listsTheStatusesOfBothAppsAndSavesOne() throws Exception {
        // Permissions are granted before start, so the activity lists statuses instead of asking
        // for storage, as the last test shows it does otherwise.
        shadowOf(app).grantPermissions(WAActivity.STORAGE_PERMISSIONS);
        File image = status("/WhatsApp/Media/.Statuses", "a.jpg");
        File video = status("/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses", "b.mp4");
        WAActivity activity = start();
        // Runs the main looper's pending work so the pages and their lists exist before they are
        // read.
        shadowOf(getMainLooper()).idle();

        RecyclerView list = shownList(activity, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        StatusListAdapter.Holder holder = (StatusListAdapter.Holder) list.findViewHolderForAdapterPosition(0);
        // The first page holds the .jpg, whose video mark stays hidden, and the second page holds
        // the .mp4, whose mark is visible.
        assertEquals(View.GONE, holder.video.getVisibility());
        holder.save.performClick();
        File copy = new File(Environment.getExternalStorageDirectory() + "/FreeVideoDownloader", "a.jpg");
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(copy.toPath()));
        // The latest toast must be the status_saved string.
        assertEquals(app.getString(R.string.status_saved), ShadowToast.getTextOfLatestToast());

        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting the tab adds the second page's fragment only after the looper runs.
        shadowOf(getMainLooper()).idle();
        list = shownList(activity, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        holder = (StatusListAdapter.Holder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, holder.video.getVisibility());
        holder.save.performClick();
        // For the video only the copy's existence is checked, under the same file name.
        assertTrue(new File(Environment.getExternalStorageDirectory() + "/FreeVideoDownloader", video.getName()).exists());
    }

    @Test
    public void overlayShowsUntilDismissedAndTheButtonOpensWhatsApp() {
        shadowOf(app).grantPermissions(WAActivity.STORAGE_PERMISSIONS);
        WAActivity activity = start();
        assertEquals(View.VISIBLE, activity.overlayLayout.getVisibility());
        activity.onBackPressed();
        // The first back press hides the overlay and leaves the activity open.
        assertEquals(View.GONE, activity.overlayLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity = start();
        // A new instance starts with the overlay hidden, so the dismissal outlives the activity.
        assertEquals(View.GONE, activity.overlayLayout.getVisibility());

        activity.findViewById(R.id.TuWhatsApp).performClick();
        // No com.whatsapp package is known yet, so the button only shows the not-installed toast.
        assertEquals(app.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());

        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER filter on com.whatsapp.Main makes the app's launch activity resolvable,
        // so the next click starts that component.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, launcher);
        activity.findViewById(R.id.TuWhatsApp).performClick();
        assertEquals(whatsApp, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void asksForStorageAndStartsAgainOnceGranted() {
        WAActivity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Without granted permissions, start asks for exactly STORAGE_PERMISSIONS with request
        // code 1234.
        assertEquals(1234, request.requestCode);
        assertArrayEquals(WAActivity.STORAGE_PERMISSIONS, request.requestedPermissions);
        // A refusal closes the screen and keeps the app's data.
        activity.onRequestPermissionsResult(1234, WAActivity.STORAGE_PERMISSIONS, new int[]{-1, -1});
        assertTrue(activity.isFinishing());
        assertFalse(shadowOf((ActivityManager) app.getSystemService(Application.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
        activity = start();

        shadowOf(app).grantPermissions(WAActivity.STORAGE_PERMISSIONS);
        // 0 is PERMISSION_GRANTED for both permissions, and -1 above is PERMISSION_DENIED. On a
        // grant the screen finishes and starts WAActivity again.
        activity.onRequestPermissionsResult(1234, WAActivity.STORAGE_PERMISSIONS, new int[]{0, 0});
        assertTrue(activity.isFinishing());
        assertEquals(WAActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
