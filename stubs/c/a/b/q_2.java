// Stand-in for Fetch2's InterruptMonitor (fetch2core, not served), under the name its callers use.
package c.a.b;

public interface q_2 {
    boolean isInterrupted();
}
