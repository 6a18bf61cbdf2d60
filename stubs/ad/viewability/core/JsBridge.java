// Stand-in for the Open Measurement JS bridge inside the StartApp SDK: no ad web view runs here, so each call keeps the session id and the script that web view would run.
package ad.viewability.core;

import java.util.ArrayList;
import java.util.List;

public class JsBridge {
    public static JsBridge instance = new JsBridge();

    // One entry per call: {session id, script}.
    public final List<String[]> calls = new ArrayList<>();

    public void invokeMethod(String sessionId, String method, String json) {
        calls.add(new String[]{sessionId, "omidBridge." + method + "(" + json + ")"});
    }
}
