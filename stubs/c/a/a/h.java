// Stand-in for Fetch2's Fetch interface and its Impl companion (not served), under the names its callers use.
package c.a.a;

public interface h {
    a a_4 = new a();

    class a {
    }
}
