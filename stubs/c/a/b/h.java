// Stand-in for Fetch2's FetchLogger (fetch2core, not served), under the name its callers use: b is the log tag.
package c.a.b;

public class h implements r_2 {
    public boolean enabled;
    public String b;

    public h(boolean enabled, String tag) {
        this.enabled = enabled;
        this.b = tag;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
