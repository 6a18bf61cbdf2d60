// Stand-in for giraffeplayer2's PlayerManager (not served), under the names its caller uses: i = getInstance(), e() = releaseCurrent().
package y.a.a.a;

import android.widget.VideoView;

public class b0 {
    public static final b0 i = new b0();
    public VideoView current;

    public void e() {
        if (current != null) {
            current.stopPlayback();
            current = null;
        }
    }
}
