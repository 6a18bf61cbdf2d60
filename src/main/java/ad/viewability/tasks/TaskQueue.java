/*
 * Runs queued jobs strictly in turn. enqueue starts a job only when none is current, and each
 * job's finish calls runNext to start the following one. An empty deque leaves current null, so
 * the next enqueue starts at once.
 */
package ad.viewability.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue implements AsyncJob.JobListener {

    public final ArrayDeque<AsyncJob> pending = new ArrayDeque<>();
    public AsyncJob current = null;
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * One core and one maximum thread with an unbounded queue, so at most one job body executes at
     * a time.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue);

    public final void enqueue(AsyncJob job) {
        job.listener = this;
        this.pending.add(job);
        if (this.current == null) {
            runNext();
        }
    }

    public final void runNext() {
        this.current = this.pending.poll();
        if (this.current != null) {
            this.current.executeOnExecutor(this.executor);
        }
    }
}
