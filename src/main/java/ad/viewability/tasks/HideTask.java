/*
 * Report job for views that went hidden. The background step only turns the payload into a string.
 * finish then runs on the main thread, marks each matching session hidden and sends that string to
 * its ad session before the queue moves on.
 */
package ad.viewability.tasks;

import ad.viewability.core.ActiveSessions;
import ad.viewability.core.JsBridge;
import ad.viewability.session.ViewSession;
import ad.viewability.state.AdSessionState;

import java.util.HashSet;

import org.json.JSONObject;

public final class HideTask extends ReportTask {

    @Override
    public final Object doInBackground(Object[] params) {
        return this.payload.toString();
    }

    @Override
    public final void finish(String str) {
        if (ActiveSessions.instance != null) {
            for (ViewSession viewSession : ActiveSessions.instance.getSessions()) {
                if (this.viewIds.contains(viewSession.id)) {
                    AdSessionState stats = viewSession.stats;
                    // Applies only to reports newer than the session's viewTime, and only once per
                    // hiding. With viewTime 100 and timestamp 150, a visible session switches to
                    // hidden and the string is sent; a repeat report, or timestamp 90, does
                    // nothing.
                    if (this.timestamp > stats.viewTime && stats.adState != AdSessionState.AdState.AD_STATE_HIDDEN) {
                        stats.adState = AdSessionState.AdState.AD_STATE_HIDDEN;
                        JsBridge.instance.invokeMethod(stats.getAdSessionId(), "setNativeViewHierarchy", str);
                    }
                }
            }
        }
        super.finish(str);
    }

    public HideTask(JobOwner jobOwner, HashSet<String> viewIds, JSONObject payload, double timestamp) {
        super(jobOwner, viewIds, payload, timestamp);
    }

    @Override
    public final void onPostExecute(Object obj) {
        finish((String) obj);
    }
}
