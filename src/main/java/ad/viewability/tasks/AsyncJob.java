/*
 * Base for jobs that run one after another through a TaskQueue; when a job completes, it hands
 * control back to that queue.
 */
package ad.viewability.tasks;

import android.os.AsyncTask;

public abstract class AsyncJob extends AsyncTask {

    public final JobOwner owner;
    public JobListener listener;

    public interface JobOwner {
    }

    public interface JobListener {
    }

    /**
     * The listener is cast to TaskQueue, so only a TaskQueue may be set here. With no listener,
     * the job ends without advancing any queue.
     */
    public void finish(String result) {
        if (this.listener != null) {
            TaskQueue taskQueue = (TaskQueue) this.listener;
            taskQueue.current = null;
            taskQueue.runNext();
        }
    }

    public AsyncJob(JobOwner owner) {
        this.owner = owner;
    }

    /**
     * AsyncTask calls this on the main thread with doInBackground's result, so the queue also
     * advances on the main thread.
     */
    @Override
    public void onPostExecute(Object obj) {
        String str = (String) obj;
        finish(str);
    }
}
