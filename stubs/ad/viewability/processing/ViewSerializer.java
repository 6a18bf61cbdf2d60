// Stand-in for the Open Measurement view-state processor inside the StartApp SDK: a view's frame as JSON, and the walk over its children.
package ad.viewability.processing;

import android.view.View;
import android.view.ViewGroup;

import ad.viewability.core.ActiveSessions;
import ad.viewability.session.ViewSession;
import ad.viewability.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewSerializer {

    public interface ViewSerializerCallback {
        void processView(View view, ViewSerializer serializer, JSONObject parent);
    }

    // The frame on screen in dp; no view stands for the screen, whose frame starts at 0,0.
    public JSONObject serialize(View view) {
        JSONObject json = new JSONObject();
        try {
            if (view == null) {
                json.put("x", 0);
                json.put("y", 0);
            } else {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                json.put("x", location[0] / DisplayUtil.density);
                json.put("y", location[1] / DisplayUtil.density);
                json.put("width", view.getWidth() / DisplayUtil.density);
                json.put("height", view.getHeight() / DisplayUtil.density);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Hands each child to the callback: the children of a view group, or for the screen the root
     * views of the open sessions' ad views. With sortByZ the children go from back to front.
     */
    public void serializeChild(View view, JSONObject json, ViewSerializerCallback callback, boolean sortByZ) {
        List<View> children = new ArrayList<>();
        if (view == null) {
            for (ViewSession session : ActiveSessions.instance.getSessions()) {
                if (session.adView != null && !children.contains(session.adView.getRootView())) {
                    children.add(session.adView.getRootView());
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        if (sortByZ) {
            Collections.sort(children, (a, b) -> Float.compare(a.getZ(), b.getZ()));
        }
        for (View child : children) {
            callback.processView(child, this, json);
        }
    }
}
