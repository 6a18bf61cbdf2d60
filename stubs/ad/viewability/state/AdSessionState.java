// Stand-in for the Open Measurement ad session state inside the StartApp SDK: when the ad was last seen and whether it shows.
package ad.viewability.state;

public class AdSessionState {
    public enum AdState {
        AD_STATE_HIDDEN,
        AD_STATE_VISIBLE
    }

    public double viewTime;
    public AdState adState;
    public final String adSessionId;

    public AdSessionState(String adSessionId) {
        this.adSessionId = adSessionId;
    }

    public String getAdSessionId() {
        return adSessionId;
    }
}
