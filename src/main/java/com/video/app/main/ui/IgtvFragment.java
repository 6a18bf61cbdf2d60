package com.video.app.main.ui;

import java.util.ArrayList;

import app.ui.StoryFragment2;
import app.ui.StoryItem;
import app.ui.StoryResponse;

/**
 * The IGTV tab of a profile: StoryFragment2's grid, filled with the user's IGTV videos.
 */
public class IgtvFragment extends StoryFragment2 {
    /**
     * Fills this tab from the response's igtv list alone.
     */
    @Override
    public ArrayList<StoryItem> itemsOf(StoryResponse response) {
        return response.igtv;
    }
}
