package app.video.downloader.core.data;

import java.util.ArrayList;

import app.ui.ItemModel;

/**
 * The story tray of the home screen: the followed users that have stories now.
 */
public class StoryResponse {
    /**
     * Starts as an empty list rather than null.
     */
    public ArrayList<ItemModel> tray = new ArrayList<>();
}
