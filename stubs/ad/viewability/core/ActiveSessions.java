// Stand-in for the Open Measurement session registry inside the StartApp SDK: the ad sessions now open.
package ad.viewability.core;

import ad.viewability.session.ViewSession;

import java.util.ArrayList;

public class ActiveSessions {
    public static ActiveSessions instance = new ActiveSessions();

    public final ArrayList<ViewSession> sessions = new ArrayList<>();

    public Iterable<ViewSession> getSessions() {
        return sessions;
    }
}
