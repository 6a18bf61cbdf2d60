/*
 * Holds what the show and hide report jobs share: the target view ids, the serialized payload and
 * the tick time.
 */
package ad.viewability.tasks;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ReportTask extends AsyncJob {

    public final HashSet<String> viewIds;
    public final JSONObject payload;
    public final double timestamp;

    public ReportTask(JobOwner jobOwner, HashSet<String> viewIds, JSONObject payload, double timestamp) {
        super(jobOwner);
        // The set is copied, so later changes to the caller's set do not alter which sessions this
        // job touches.
        this.viewIds = new HashSet<>(viewIds);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
