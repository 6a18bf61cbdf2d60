// Stand-in for the Open Measurement view helpers inside the StartApp SDK: whether a view can be seen at all.
package ad.viewability.util;

import android.view.View;

public class ViewUtil {

    public static boolean isValidView(View view) {
        return view != null && view.getVisibility() == View.VISIBLE && view.getAlpha() != 0f;
    }
}
