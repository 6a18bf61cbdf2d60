package app.ui;

import android.view.View;

/**
 * Retry button that runs the owner's refresh without resetting its page or code.
 */
public class RetryClickListener implements View.OnClickListener
{
    public final StoryPageFragment owner;
    public RetryClickListener(StoryPageFragment fragment) {
        owner = fragment;
    }
    @Override
    public final void onClick(View v) {
        owner.refresh();
    }
}
