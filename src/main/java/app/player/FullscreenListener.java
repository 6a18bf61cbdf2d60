package app.player;

/**
 * Told when a web page's video enters or leaves full screen.
 */
public interface FullscreenListener {
    /**
     * True when the video has just entered full screen, false when it has left.
     */
    void applyFullscreen(boolean fullscreen);
}
