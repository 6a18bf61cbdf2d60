// Stand-in for the Open Measurement display helpers inside the StartApp SDK: the screen's metrics and the equality of two view-tree reports.
package ad.viewability.util;

import android.content.res.Resources;
import android.view.WindowManager;

import org.json.JSONObject;

public class DisplayUtil {
    // Set by the SDK's start-up (StartAppSDK.init); until then the tracker reports no screen size.
    public static WindowManager windowManager;
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    // True when the report equals the last one sent, so it need not be sent again.
    public static boolean isDuplicate(JSONObject report, JSONObject last) {
        return last != null && report.toString().equals(last.toString());
    }
}
