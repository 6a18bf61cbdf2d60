// Stand-in for Fetch2's DownloadNotification (not served), under the names its callers use.
package c.a.a;

public class e {
    /** Status. */
    public w_2 a_4 = w_2.NONE;
    /** Progress in percent, -1 when the size is unknown. */
    public int b = -1;
    /** Notification id, which is the download id. */
    public int c_4;
    public int d_3;
    /** Total bytes, -1 when unknown. */
    public long g = -1;
    public String i;
    public String j;

    /** isFailed. */
    public boolean a() {
        return a_4 == w_2.FAILED;
    }

    /** isCompleted. */
    public boolean b() {
        return a_4 == w_2.COMPLETED;
    }

    /** ActionType; the order is Fetch2's. */
    public enum a {
        PAUSE, RESUME, DELETE, CANCEL, RETRY
    }
}
