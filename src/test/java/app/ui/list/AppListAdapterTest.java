/*
 * Binds one AppItem through AppListAdapter and checks the name shown and where the install button
 * leads. The button opens a market details link for the package, or the web store details page
 * when no activity takes that link.
 */
package app.ui.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppListAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private AppListAdapter.AppListViewHolder bindOne() {
        AppItem item = new AppItem();
        item.appName = "Example One";
        item.appPackage = "com.example.one";
        ArrayList<AppItem> items = new ArrayList<>();
        items.add(item);
        AppListAdapter adapter = new AppListAdapter(app, items);
        // A bare FrameLayout serves as the parent, with view type 0, and the holder is then bound
        // to position 0.
        AppListAdapter.AppListViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void bindsTheNameAndInstallOpensTheStorePage() {
        AppListAdapter.AppListViewHolder holder = bindOne();
        assertEquals("Example One", holder.name.getText().toString());
        holder.installButton.performClick();
        // The start goes through the application, so the application's shadow records it.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.one"), started.getData());
    }

    @Test
    public void installFallsBackToTheWebStoreWithoutAStoreApp() {
        // With checkActivities on, starting an Intent that no activity resolves throws, so the
        // market link cannot start.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.one"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the http store page is made resolvable, through a fake browser entry, so the
        // fallback start succeeds and is recorded.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        bindOne().installButton.performClick();
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }
}
