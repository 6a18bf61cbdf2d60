// Stand-in for Fetch2's Func2 (fetch2core, not served), under the name its callers use: receives a looked-up result.
package c.a.b;

public interface m_2<R> {
    /**
     * Empty here, while Fetch2's Func2 leaves call abstract.
     */
    default void call(R result) {
    }
}
