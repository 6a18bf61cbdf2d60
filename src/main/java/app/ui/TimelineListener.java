package app.ui;

/**
 * Marks the screen that hosts a TimelineAdapter. It declares no methods, like ClickCallback.
 */
public interface TimelineListener {
}
