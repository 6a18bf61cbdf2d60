// Stand-in for an Open Measurement ad session inside the StartApp SDK: its id, its state and the view that shows the ad.
package ad.viewability.session;

import android.view.View;

import ad.viewability.state.AdSessionState;

public class ViewSession {
    public final String id;
    public final AdSessionState stats;
    public final View adView;

    public ViewSession(String id, View adView) {
        this.id = id;
        this.stats = new AdSessionState(id);
        this.adView = adView;
    }
}
