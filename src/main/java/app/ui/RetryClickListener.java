/*
 * Click handler that asks StoryFragment to refresh again, keeping its current page and code.
 */
package app.ui;

import android.view.View;

public class RetryClickListener implements View.OnClickListener
{
    public final StoryFragment owner;
    public RetryClickListener(StoryFragment fragment) {
        owner = fragment;
    }
    @Override
    public final void onClick(View v) {
        owner.refresh();
    }
}
