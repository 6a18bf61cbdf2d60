package app.ui.list;

/**
 * Ad and link settings, filled by the splash from the config server's "data" entry. Switches hold
 * "off" until then ("admob", "fb", "startup" or "on" turn them on); ids and URLs hold "".
 */
public class AppConfig {
    /**
     * Static and held in memory only: after the process restarts, every field is back to these
     * defaults until the splash loads the config again.
     */
    public static String checkSplashInter = "off";
    public static String checkTapStartInter = "off";
    public static String checkInstaInter = "off";
    public static String checkWhatsappInter = "off";
    public static String checkFacebookInter = "off";
    public static String checkAdNative = "off";
    public static String checkLocalAds = "off";
    public static String interstitialAdType = "off";
    public static String interstitialAdNetwork = "off";
    public static String nativeAdType = "off";
    public static String nativeAdNetwork = "off";
    public static String smallNativeAdNetwork = "off";
    public static String appOpenAdStatus = "off";
    public static String qurekaButtonStatus = "off";
    public static String gameButtonsStatus = "off";
    public static String adType = "off";
    public static String adNetwork = "off";
    public static String adProvider = "off";
    public static String statusAdProvider = "off";
    public static String joshAdProvider = "off";

    /**
     * Ids stay at these defaults until the splash writes them; nothing here stores them between
     * runs.
     */
    public static String adAppId = "";
    public static String splashInter = "";
    public static String mainInter = "";
    public static String adNative = "";
    public static String appOpenAdUnitId = "";
    public static String fbNativeBanner = "";
    public static String fbInter = "";
    public static String fbNative = "";
    public static String startupId = "";

    /**
     * Links are filled the same way, so a screen that opens one before the splash has finished
     * reads the default.
     */
    public static String qurekaUrl = "";
    public static String gameUrl = "";
    public static String moreAppsUrl = "";
    public static String privacyPolicyUrl = "";
    public static String privacyUrl = "";
    public static String pageUrl = "";
    public static String browserUrl = "";
    public static String customTabUrl = "";

    // Config loads so far; the app-open ad shows on the first pause after the first one.
    public static int appOpenAdCount = 0;
}
