// Stand-in for Fetch2's NetworkType (not served), under the name its callers use.
package c.a.a;

public enum q_2 {
    /**
     * Fetch2 also has WIFI_ONLY and UNMETERED.
     */
    GLOBAL_OFF, ALL
}
