/*
 * Drives a repeating snapshot of the view tree on the main looper. Each tick queues its jobs on
 * one TaskQueue, so they finish in order. A HideTask is queued when the set from videoUtil.b() is
 * non-empty. After that comes either a ShowTask carrying the full tree plus the screen size, or a
 * ClearTask when videoUtil.a() is empty. The tracker itself is handed to serializeChild as the
 * callback. processView adds one view's JSON under its parent and chooses whether to descend into
 * that view's children.
 */
package ad.viewability.tasks;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import ad.viewability.Clock;
import ad.viewability.processing.ViewSerializer;
import ad.viewability.util.DisplayUtil;
import ad.viewability.util.ViewUtil;

import com.startapp.sdk.ads.video.VideoUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewabilityTracker implements ViewSerializer.ViewSerializerCallback {
    /**
     * The single shared tracker that the static runnables read; ticks begin only after start is
     * called.
     */
    public static ViewabilityTracker instance = new ViewabilityTracker();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until start runs. start uses it as a guard, so repeated calls never schedule a second
     * tick loop.
     */
    public static Handler tickHandler = null;
    // Serializes the view tree and queues the hidden and visible reports
    public static final Runnable tickRunnable = new Runnable() {
        @Override
        public final void run() {
            ViewabilityTracker tracker = ViewabilityTracker.instance;
            tracker.processedViewCount = 0;
            Clock.now();
            tracker.videoUtil.c();
            // One timestamp is shared by this tick's report jobs; each session compares it against
            // its own viewTime.
            double now = Clock.now();
            ViewSerializer serializer = tracker.adSessionProvider.a();
            // Queued before the show or clear job, so on the single queue the hidden report
            // completes first.
            if (tracker.videoUtil.b().size() > 0) {
                JSONObject hiddenJson = serializer.serialize(null);
                TaskHost taskHost = tracker.taskHost;
                HashSet<String> hiddenIds = tracker.videoUtil.b();
                taskHost.taskQueue.enqueue(new HideTask(taskHost, hiddenIds, hiddenJson, now));
            }
            if (tracker.videoUtil.a().size() > 0) {
                JSONObject rootJson = serializer.serialize(null);
                serializer.serializeChild(null, rootJson, tracker, true);
                WindowManager windowManager = DisplayUtil.windowManager;
                float width = 0.0F;
                float height = 0.0F;
                // Screen size in density-independent units. For example, a 1080 x 2340 pixel
                // display at density 3.0 gives 360 x 780. With no window manager, both stay 0.
                if (windowManager != null) {
                    Point point = new Point(0, 0);
                    DisplayUtil.windowManager.getDefaultDisplay().getRealSize(point);
                    float density = DisplayUtil.density;
                    width = point.x / density;
                    height = point.y / density;
                }
                try {
                    rootJson.put("width", width);
                    rootJson.put("height", height);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TaskHost taskHost2 = tracker.taskHost;
                HashSet<String> visibleIds = tracker.videoUtil.a();
                taskHost2.taskQueue.enqueue(new ShowTask(taskHost2, visibleIds, rootJson, now));
            } else {
                TaskHost taskHost3 = tracker.taskHost;
                taskHost3.taskQueue.enqueue(new ClearTask(taskHost3));
            }
            tracker.videoUtil.d();
            Clock.now();
            if (tracker.pendingItems.size() > 0) {
                // iterates the pending items without acting on them
                for (Object item : tracker.pendingItems) {
                }
            }
        }
    };
    // Runs the tick and reschedules itself every 200 ms while the handler exists
    public static final Runnable repeatRunnable = new Runnable() {
        @Override
        public final void run() {
            Handler handler = ViewabilityTracker.tickHandler;
            if (handler != null) {
                // The next repeat is scheduled right after the tick is posted, so the 200 ms
                // cadence does not stretch by each tick's own run time.
                handler.post(ViewabilityTracker.tickRunnable);
                ViewabilityTracker.tickHandler.postDelayed(ViewabilityTracker.repeatRunnable, 200L);
            }
        }
    };
    /**
     * Count of views serialized in the current tick; it is zeroed at the start of each tick.
     */
    public int processedViewCount;
    public List<Object> pendingItems = new ArrayList<>();
    public VideoUtil videoUtil = new VideoUtil();
    public com.startapp.sdk.ads.banner.bannerstandard.b adSessionProvider = new com.startapp.sdk.ads.banner.bannerstandard.b();
    public TaskHost taskHost = new TaskHost(new TaskQueue());

    public static void start() {
        if (tickHandler == null) {
            tickHandler = new Handler(Looper.getMainLooper());
            tickHandler.post(tickRunnable);
            tickHandler.postDelayed(repeatRunnable, 200L);
        }
    }

    /**
     * Appends the view's JSON to the parent's childViews. Invalid and underlying views are skipped
     * entirely, so they are neither serialized nor counted.
     */
    public final void processView(View view, ViewSerializer viewSerializer, JSONObject parent) {
        boolean notUnderlying = false;
        if (ViewUtil.isValidView(view)) {
            ViewPosition position = this.videoUtil.c(view);
            if (position != ViewPosition.UNDERLYING_VIEW) {
                notUnderlying = true;
            }
            if (notUnderlying) {
                JSONObject viewJson = viewSerializer.serialize(view);
                WindowManager windowManager = DisplayUtil.windowManager;
                try {
                    // The array is created on first use, so a parent gains childViews only once it
                    // has an accepted child.
                    JSONArray childViews = parent.optJSONArray("childViews");
                    if (childViews == null) {
                        childViews = new JSONArray();
                        parent.put("childViews", childViews);
                    }
                    childViews.put(viewJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String sessionId = this.videoUtil.a(view);
                boolean hasSessionId = sessionId != null;
                // A view that has an ad session id is tagged with it and treated as a leaf; its
                // children are not serialized.
                if (hasSessionId) {
                    try {
                        viewJson.put("adSessionId", sessionId);
                    } catch (JSONException e) {
                        Log.e("OMIDLIB", "Error with setting ad session id", e);
                    }
                    this.videoUtil.e();
                }
                if (!hasSessionId) {
                    // A non-null list is stored under isFriendlyObstructionFor. A null list adds
                    // no key, but the children are still serialized.
                    List<String> obstructedIds = this.videoUtil.b(view);
                    if (obstructedIds != null) {
                        JSONArray jsonArray = new JSONArray();
                        for (String id : obstructedIds) {
                            jsonArray.put(id);
                        }
                        try {
                            viewJson.put("isFriendlyObstructionFor", jsonArray);
                        } catch (JSONException e) {
                            Log.e("OMIDLIB", "Error with setting friendly obstruction", e);
                        }
                    }
                    // Passes true only for PARENT_VIEW; OBSTRUCTION_VIEW passes false.
                    viewSerializer.serializeChild(view, viewJson, this, position == ViewPosition.PARENT_VIEW);
                }
                this.processedViewCount++;
            }
        }
    }
}
