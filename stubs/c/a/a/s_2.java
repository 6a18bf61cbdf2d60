// Stand-in for Fetch2's PrioritySort (not served), under the name its callers use: queued downloads start oldest first.
package c.a.a;

public enum s_2 {
    /**
     * Fetch2 also has DESC.
     */
    ASC
}
