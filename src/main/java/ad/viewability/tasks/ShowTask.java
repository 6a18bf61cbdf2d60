/*
 * Report job for visible views. The background step drops a payload that DisplayUtil.isDuplicate
 * matches against the host's last one. finish then runs on the main thread, marks each matching
 * session visible and sends the string to its ad session.
 */
package ad.viewability.tasks;

import android.text.TextUtils;

import ad.viewability.core.ActiveSessions;
import ad.viewability.core.JsBridge;
import ad.viewability.session.ViewSession;
import ad.viewability.state.AdSessionState;
import ad.viewability.util.DisplayUtil;

import java.util.HashSet;

import org.json.JSONObject;

public final class ShowTask extends ReportTask {

    @Override
    public final Object doInBackground(Object[] params) {
        // A null result makes finish skip every session but still advance the queue. Otherwise the
        // payload becomes the new comparison base for the next ShowTask.
        if (DisplayUtil.isDuplicate(this.payload, ((TaskHost) this.owner).lastPayload)) {
            return null;
        }
        ((TaskHost) this.owner).lastPayload = this.payload;
        return this.payload.toString();
    }

    @Override
    public final void finish(String str) {
        if (!(TextUtils.isEmpty(str) || ActiveSessions.instance == null)) {
            for (ViewSession viewSession : ActiveSessions.instance.getSessions()) {
                if (this.viewIds.contains(viewSession.id)) {
                    AdSessionState stats = viewSession.stats;
                    // Unlike hiding, this re-sends to each newer matching session every time a
                    // distinct payload arrives, even when the session is already visible.
                    if (this.timestamp > stats.viewTime) {
                        stats.adState = AdSessionState.AdState.AD_STATE_VISIBLE;
                        JsBridge.instance.invokeMethod(stats.getAdSessionId(), "setNativeViewHierarchy", str);
                    }
                }
            }
        }
        super.finish(str);
    }

    public ShowTask(JobOwner jobOwner, HashSet<String> viewIds, JSONObject payload, double timestamp) {
        super(jobOwner, viewIds, payload, timestamp);
    }

    @Override
    public final void onPostExecute(Object obj) {
        finish((String) obj);
    }
}
