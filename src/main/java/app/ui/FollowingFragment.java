/*
 * Shows a swipe-refreshable list of followed users and opens a detail screen for the one tapped.
 * onCreateView builds the list over the shared users list, turns the spinner on and calls
 * loadFeed, and FollowingRefreshListener calls loadFeed again on each swipe. Results arrive in
 * feedObserver, which stops the spinner and passes the users to showUsers. onAttach has to run
 * before onCreateView, because the repository, layout manager and adapter are all built from the
 * stored activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FragmentListBaseBinding;
import app.media.DialogUtils;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.Following;
import com.video.downloader.videodownloader.MainActivity.StoryAndFeedDetails;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.observers.DisposableObserver;

public class FollowingFragment extends Fragment implements FeedCallback {
    public Following activity;
    public FragmentListBaseBinding binding;
    public StoryRepository feedLoader;
    /**
     * The adapter is given this list instance, so showUsers refills it in place rather than
     * replacing it.
     */
    public ArrayList<FeedItem> users = new ArrayList<>();
    public FavoritesAdapter adapter;
    /**
     * One observer instance serves the first load and every refresh; completion and error both
     * stop the spinner.
     */
    public DisposableObserver<FollowingResponse> feedObserver = new DisposableObserver() {
        @Override
        public void onComplete() {
            FollowingFragment.this.binding.mSwipeRefresh.setRefreshing(false);
        }

        @Override
        public void onError(Throwable throwable) {
            FollowingFragment.this.binding.mSwipeRefresh.setRefreshing(false);
            throwable.printStackTrace();
        }

        @Override
        public void onNext(Object obj) {
            FollowingResponse response = (FollowingResponse) obj;
            FollowingFragment.this.binding.mSwipeRefresh.setRefreshing(false);
            try {
                // A null response throws here and is caught below, so the shown list stays as it
                // was.
                Objects.requireNonNull(response);
                showUsers(response.users);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * When offline, this ends the spinner and shows a toast. A null feedLoader makes it a silent
     * no-op. Exceptions are printed, not rethrown.
     */
    public void loadFeed() {
        try {
            // When online, the spinner stays on until feedObserver reports a result, an error or
            // completion.
            if (new DialogUtils(this.activity).isNetworkAvailable()) {
                StoryRepository storyRepository = this.feedLoader;
                if (storyRepository != null) {
                    storyRepository.load(this.feedObserver);
                    return;
                }
                return;
            }
            this.binding.mSwipeRefresh.setRefreshing(false);
            Following following = this.activity;
            DialogUtils.showToast(following, following.getResources().getString(R.string.no_internet_connection));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(int i, FeedItem feedItem) {
        // The int argument is not used; only four fields of the item travel as extras, with the pk
        // under the key UserId.
        Intent intent = new Intent(this.activity, StoryAndFeedDetails.class);
        // A null item throws NullPointerException before any activity is started.
        Objects.requireNonNull(feedItem);
        intent.putExtra("UserId", feedItem.pk);
        intent.putExtra("Name", feedItem.fullName);
        intent.putExtra("UserName", feedItem.username);
        intent.putExtra("ProfileImage", feedItem.profilePicUrl);
        startActivity(intent);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a Following activity.
        this.activity = (Following) context;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_following, viewGroup, false);
        this.feedLoader = StoryRepository.create(this.activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        this.binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        this.binding.mRecyclerView.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter must exist before loadFeed runs, since showUsers notifies it; the fragment
        // itself is passed as the selection callback.
        this.adapter = new FavoritesAdapter(this.activity, this.users, this);
        this.binding.mRecyclerView.setAdapter(this.adapter);
        // Turned on before the first load; the offline branch of loadFeed turns it off again.
        this.binding.mSwipeRefresh.setRefreshing(true);
        loadFeed();
        this.binding.mSwipeRefresh.setOnRefreshListener(new FollowingRefreshListener(this));
        return this.binding.getRoot();
    }

    /** Shows the users the API sent, or the empty text when there are none. */
    public void showUsers(ArrayList<FeedItem> list) {
        // Example: a response with three users replaces any old rows and hides the empty text; a
        // response with zero users shows it.
        this.users.clear();
        this.users.addAll(list);
        this.binding.mEmptyText.setVisibility(this.users.isEmpty() ? View.VISIBLE : View.GONE);
        this.adapter.notifyDataSetChanged();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Re-reads the host on each resume, with the same cast as onAttach.
        this.activity = (Following) getActivity();
    }
}
