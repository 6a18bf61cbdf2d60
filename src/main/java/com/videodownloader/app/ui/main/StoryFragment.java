package com.videodownloader.app.ui.main;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.FeedItem;
import app.ui.FollowingFragment;
import app.ui.ItemModel;
import app.video.downloader.core.data.StoryResponse;
import io.reactivex.observers.DisposableObserver;

/**
 * The Story tab of the following screen: the followed users that have stories now (the story
 * tray). It is the Following tab's list, loaded from the tray; a tap opens the user's profile.
 */
public class StoryFragment extends FollowingFragment {

    /**
     * Each tray entry contributes only its user, in tray order, so the inherited list shows users
     * rather than stories.
     */
    public DisposableObserver<StoryResponse> trayObserver = new DisposableObserver<StoryResponse>() {
        @Override
        public void onNext(StoryResponse response) {
            binding.mSwipeRefresh.setRefreshing(false);
            // Checked after the spinner is stopped, so a null response still clears it before
            // throwing.
            Objects.requireNonNull(response);
            ArrayList<FeedItem> list = new ArrayList<>();
            for (ItemModel entry : response.tray) {
                list.add(entry.user);
            }
            showUsers(list);
        }

        @Override
        public void onError(Throwable e) {
            // An error only stops the spinner and logs; showUsers is not called, so the list keeps
            // what it showed.
            binding.mSwipeRefresh.setRefreshing(false);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            binding.mSwipeRefresh.setRefreshing(false);
        }
    };

    @Override
    public void loadFeed() {
        // Without a loader nothing is fetched and the spinner is left as it is.
        if (feedLoader != null) {
            feedLoader.fetchStories(trayObserver);
        }
    }
}
