// Stand-in for the StartApp SDK internal ads.video.VideoUtil (the viewability ad-view cache): sorts the open sessions into shown and hidden, and the views of a walk into the ad's parents, the views over it and the views under it.
package com.startapp.sdk.ads.video;

import android.view.View;

import ad.viewability.core.ActiveSessions;
import ad.viewability.session.ViewSession;
import ad.viewability.tasks.ViewPosition;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class VideoUtil {
    public final HashSet<String> visibleSessionIds = new HashSet<>();
    public final HashSet<String> hiddenSessionIds = new HashSet<>();
    // The shown ad views with their session ids, and every view from each ad view up to its root.
    public final HashMap<View, String> adViews = new HashMap<>();
    public final HashSet<View> adParents = new HashSet<>();
    // Set once the walk has passed an ad view: the views after it are drawn over the ad.
    public boolean adViewPassed;

    public HashSet<String> a() {
        return visibleSessionIds;
    }

    public HashSet<String> b() {
        return hiddenSessionIds;
    }

    // Before a walk: a session whose ad view is on screen is visible, any other is hidden.
    public void c() {
        for (ViewSession session : ActiveSessions.instance.getSessions()) {
            if (session.adView != null && session.adView.isShown()) {
                visibleSessionIds.add(session.id);
                adViews.put(session.adView, session.id);
                for (View view = session.adView; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                    adParents.add(view);
                }
            } else {
                hiddenSessionIds.add(session.id);
            }
        }
    }

    // After a walk: forgets it.
    public void d() {
        visibleSessionIds.clear();
        hiddenSessionIds.clear();
        adViews.clear();
        adParents.clear();
        adViewPassed = false;
    }

    public void e() {
        adViewPassed = true;
    }

    // The session id of an ad view, null for any other view.
    public String a(View view) {
        return adViews.get(view);
    }

    // No friendly obstructions are registered here.
    public List<String> b(View view) {
        return null;
    }

    public ViewPosition c(View view) {
        if (adParents.contains(view)) {
            return ViewPosition.PARENT_VIEW;
        }
        return adViewPassed ? ViewPosition.OBSTRUCTION_VIEW : ViewPosition.UNDERLYING_VIEW;
    }
}
