// Stand-in for Fetch2's Logger (fetch2core, not served), under the name its callers use.
package c.a.b;

public interface r_2 {
    void setEnabled(boolean enabled);
}
