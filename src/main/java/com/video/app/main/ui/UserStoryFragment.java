package com.video.app.main.ui;

import app.ui.StoryFragment2;

/**
 * The Story tab of a profile: StoryFragment2's grid of the user's current stories.
 */
public class UserStoryFragment extends StoryFragment2 {
}
