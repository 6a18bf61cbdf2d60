// Stand-in for Fetch2's Status (not served), under the name its callers use; the order is Fetch2's (QUEUED is 1, DOWNLOADING 2).
package c.a.a;

public enum w_2 {
    /**
     * Fetch2 also has ADDED.
     */
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED
}
