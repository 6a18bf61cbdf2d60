// Stand-in for Fetch2's download Priority (not served), under the name its callers use.
package c.a.a;

public enum g {
    /**
     * Fetch2 also has LOW and HIGH.
     */
    NORMAL
}
