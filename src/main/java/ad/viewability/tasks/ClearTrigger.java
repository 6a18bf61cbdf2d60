/*
 * Runnable that puts a ClearTask on the tracker's host queue, so the reset waits behind any report
 * jobs already queued.
 */
package ad.viewability.tasks;

public final class ClearTrigger implements Runnable {
    public ViewabilityTracker tracker;

    public ClearTrigger(ViewabilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        TaskHost taskHost = this.tracker.taskHost;
        taskHost.taskQueue.enqueue(new ClearTask(taskHost));
    }
}
