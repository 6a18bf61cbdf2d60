// Stand-in for Fetch2's DownloadInfo (not served): one download of the engine in d.
package c.a.a.a;

import c.a.a.w_2;

public class DownloadInfo {
    public final int id;
    public final String url;
    public final String file;
    public volatile w_2 status = w_2.QUEUED;
    /** Counts the runs, pauses, cancels and deletes: a run whose number is no longer current stops. */
    public volatile int attempt;
    public long downloaded;
    /** -1 until the server tells the size. */
    public long total = -1;

    public DownloadInfo(int id, String url, String file) {
        this.id = id;
        this.url = url;
        this.file = file;
    }
}
