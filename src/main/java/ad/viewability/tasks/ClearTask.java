/*
 * Background job that forgets the host's last accepted payload, so the next ShowTask's duplicate
 * check has nothing to compare against.
 */
package ad.viewability.tasks;

public final class ClearTask extends AsyncJob {

    public ClearTask(JobOwner jobOwner) {
        super(jobOwner);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        ((TaskHost) this.owner).lastPayload = null;
        return null;
    }
}
