package app.video.downloader.core.data;

/**
 * Where the Instagram API is. A run or test points it at another server (127.0.0.1) before the
 * first request.
 */
public class AppConstants {
    /**
     * Not final, so a test can replace it; the trailing slash is part of the value.
     */
    public static String BASE_URL = "https://www.instagram.com/";
}
