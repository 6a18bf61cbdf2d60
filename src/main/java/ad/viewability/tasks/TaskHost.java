/*
 * Owner object handed to the tracker's jobs; it holds the queue they run on and the last payload a
 * ShowTask accepted.
 */
package ad.viewability.tasks;

import org.json.JSONObject;

public final class TaskHost implements AsyncJob.JobOwner {

    public JSONObject lastPayload;
    public final TaskQueue taskQueue;

    public TaskHost(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }
}
