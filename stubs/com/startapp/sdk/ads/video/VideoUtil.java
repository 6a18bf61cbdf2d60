// Stand-in for the StartApp SDK internal ads.video.VideoUtil (the viewability ad-view cache): no ad sessions here, so no ids and every view underlies.
package com.startapp.sdk.ads.video;

import android.view.View;

import ad.viewability.tasks.ViewPosition;

import java.util.HashSet;
import java.util.List;

public class VideoUtil {
    public final HashSet<String> visibleSessionIds = new HashSet<>();
    public final HashSet<String> hiddenSessionIds = new HashSet<>();

    public HashSet<String> a() {
        return visibleSessionIds;
    }

    public HashSet<String> b() {
        return hiddenSessionIds;
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public String a(View view) {
        return null;
    }

    public List<String> b(View view) {
        return null;
    }

    public ViewPosition c(View view) {
        return ViewPosition.UNDERLYING_VIEW;
    }
}
