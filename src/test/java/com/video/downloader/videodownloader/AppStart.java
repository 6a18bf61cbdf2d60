/*
 * start() drives the walk: it resolves the first screen, then for each step builds the activity,
 * sets the splash URL and count URL by reflection, and polls until a new intent appears. Between
 * polls it presses views through click(), and finally hands the activity to show(). show() prints
 * the visible texts that collectTexts() gathers by walking the view tree recursively, and draws
 * the decor view to a PNG. The intent found in each step becomes the next step's start, so the
 * walk ends early when nothing is started.
 */
package com.video.downloader.videodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The app's start on the Robolectric host (run by the README's start command, not by the test run).
 * Builds the MAIN/LAUNCHER activity, or the one named by -Dstart.activity, runs it and follows the
 * activities it starts for -Dstart.steps screens; for each prints its class and visible texts and
 * writes target/screens/N-Name.png. -Dsplash.url points Splacescreen.URL at a config server.
 * Where a screen waits for the user, the views named by -Dstart.clicks (id names, in order; the
 * shown dialog first) are clicked. Storage permission is granted, as the user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // An empty value leaves the activities' own URLs in place.
        String splashUrl = System.getProperty("splash.url", "");
        // An empty property splits to one empty name. getIdentifier returns 0 for it, so that
        // click does nothing.
        String[] clicks = System.getProperty("start.clicks", "").split(",");
        int clicked = 0;
        shadowOf((android.app.Application) context).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The Instagram part's API: the stand-in server (stubs/instaserver) on this machine.
        app.video.downloader.core.data.AppConstants.BASE_URL = System.getProperty("insta.url", "http://127.0.0.1:8081/");
        // The session cookie is set only when a session id is given.
        String session = System.getProperty("insta.session", "");
        if (!session.isEmpty()) {
            android.webkit.CookieManager.getInstance().setCookie(app.video.downloader.core.data.AppConstants.BASE_URL, "sessionid=" + session);
        }
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                System.out.println("No MAIN/LAUNCHER activity in the build yet; name one with -Dstart.activity=<class>");
                return;
            }
            // If several activities match, the first resolved one is used.
            name = found.get(0).activityInfo.name;
        }
        Intent intent = new Intent().setClassName(context, name);
        // Integer.getInteger falls back to 4 steps when the property is missing or not a number.
        int steps = Integer.getInteger("start.steps", 4);
        new File("target/screens").mkdirs();
        for (int step = 1; step <= steps && intent != null; step++) {
            Class<? extends Activity> type;
            try {
                // asSubclass throws ClassCastException for a class that is not an Activity, and
                // that exception is not caught here.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println(intent.getComponent().getClassName() + " is not in the build yet; name a screen with -Dstart.activity=<class>");
                return;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // The fields are matched by class-name suffix and set through getField, so they must
            // be public instance fields. They are set before setup() because onCreate reads them.
            if (!splashUrl.isEmpty() && type.getName().endsWith(".Splacescreen")) {
                type.getField("URL").set(controller.get(), splashUrl);
            }
            if (!splashUrl.isEmpty() && type.getName().endsWith(".StartActivity")) {
                type.getField("downloadCountUrl").set(controller.get(), splashUrl.replaceFirst("/ads/[^/]*$", "/appmanage/downloadcount.php"));
            }
            Activity activity = controller.setup().get();
            Intent next = null;
            // Up to 20 rounds, each advancing the looper by 500 ms and sleeping 200 ms of real
            // time. The activity's shadow is checked first, then the application's. From the fifth
            // round on (i ≥ 4, after 2.5 s of looper time), one listed view is clicked per round
            // while nothing has started.
            for (int i = 0; i < 20 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(200);
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf((android.app.Application) context).getNextStartedActivity();
                }
                if (next == null && i >= 4 && clicked < clicks.length) {
                    click(activity, clicks[clicked++]);
                }
            }
            show(step, activity);
            // An intent without a component, such as a view or share intent, ends the walk.
            intent = next != null && next.getComponent() != null ? next : null;
        }
    }

    private static void click(Activity activity, String name) {
        // getIdentifier returns 0 for an unknown name, and the check below then skips the click.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so ids in a dialog take priority over the screen's
        // views.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = activity.findViewById(id);
        }
        if (id != 0 && view != null) {
            System.out.println("   click " + name);
            view.performClick();
        }
    }

    private static void show(int step, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + step + ": " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("   texts:" + texts);
        // A root with zero size cannot be drawn to a bitmap, so no PNG is written for it.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Files are named by step and simple class name, for example 2-StartActivity.png.
            File png = new File("target/screens", step + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screen: " + png);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false for hidden views and for views under a hidden parent, so the whole
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
