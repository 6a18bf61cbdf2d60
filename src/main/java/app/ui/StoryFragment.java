/*
 * Shows a three-column grid of story items fetched through StoryRepository for the type passed in
 * the m argument. onCreateView builds the list, adapter and binding, then starts the first load;
 * loadCallback receives the result in onNext, replaces the list contents and toggles the empty
 * text, while onComplete and onError stop the spinners. Swipe-to-refresh and scrolling are handled
 * by ResetRefreshListener and GridScrollListener. Tapping an item opens FullView with the whole
 * list and the tapped position.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.FullView;
import com.video.downloader.videodownloader.MainActivity.StoryAndFeedDetails;

import app.binding.FragmentStoryBinding;
import app.media.DialogUtils;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.observers.DisposableObserver;

public class StoryFragment extends Fragment implements ItemActionListener {
    public StoryAndFeedDetails activity;
    public FileListAdapter2 adapter;
    public String code = "";
    /**
     * The observer uses binding, items and adapter, which exist only after onCreateView, so no
     * fetch may start before it runs.
     */
    public DisposableObserver<StoryResponse> loadCallback = new DisposableObserver<StoryResponse>() {
        @Override
        public void onComplete() {
            StoryFragment.this.binding.progressBar.setVisibility(View.GONE);
            StoryFragment.this.binding.swipeRefresh.setRefreshing(false);
        }

        @Override
        public void onError(Throwable th) {
            StoryFragment.this.binding.swipeRefresh.setRefreshing(false);
            StoryFragment.this.binding.progressBar.setVisibility(View.GONE);
            // On error the empty text appears only while the static loadErrors counter is still
            // zero.
            if (StoryFragment.loadErrors == 0) {
                StoryFragment.this.binding.mEmptyText.setVisibility(View.VISIBLE);
            }
            th.printStackTrace();
        }

        @Override
        public void onNext(StoryResponse response) {
            StoryFragment.this.binding.swipeRefresh.setRefreshing(false);
            StoryFragment.this.binding.progressBar.setVisibility(View.GONE);
            // A null response keeps the previous items and only redraws the grid.
            if (response == null) {
                StoryFragment.this.adapter.notifyDataSetChanged();
                return;
            }
            try {
                // Contents are replaced in place because the adapter was built around this same
                // ArrayList instance; assigning a new list would leave the adapter showing the old
                // one.
                StoryFragment.this.items.clear();
                StoryFragment.this.items.addAll(response.items);
                // For example, a response with zero items shows the empty text over an empty grid,
                // while one with any items hides it.
                StoryFragment.this.binding.mEmptyText.setVisibility(StoryFragment.this.items.isEmpty() ? View.VISIBLE : View.GONE);
                StoryFragment.this.adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    public int loadCount;
    public int errorCount;
    public ArrayList<StoryItem> items;
    public FragmentStoryBinding binding;
    /**
     * Static, so its value is shared by every StoryFragment instance.
     */
    public static int loadErrors;
    public int page;
    /** Where the grid stood at the last downward scroll (GridScrollListener). */
    public int visibleItemCount, totalItemCount, firstVisibleItem;
    public StoryRepository presenter;
    public String type = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a StoryAndFeedDetails; any other activity throws ClassCastException
        // here.
        this.activity = (StoryAndFeedDetails) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // type stays the empty string when there are no arguments, but becomes null if
            // arguments exist without an m key.
            this.type = getArguments().getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_story, viewGroup, false);
        this.presenter = StoryRepository.getInstance(this.activity);
        this.items = new ArrayList<>();
        // Three columns; the vertical orientation set below matches GridLayoutManager's default.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 3);
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        this.adapter = new FileListAdapter2(this.activity, this.items, this);
        this.binding.recyclerView.setAdapter(this.adapter);
        // The refresh spinner is switched on before the first load and is cleared by loadCallback
        // when the result or an error arrives.
        this.binding.swipeRefresh.setRefreshing(true);
        loadStories();
        this.binding.swipeRefresh.setOnRefreshListener(new ResetRefreshListener(this));
        this.binding.recyclerView.addOnScrollListener(new GridScrollListener(this, gridLayoutManager));
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the host reference taken in onAttach with the current activity.
        this.activity = (StoryAndFeedDetails) getActivity();
    }

    /** Loads the grid again; the refresh listeners call it after resetting page and code. */
    public void refresh() {
        loadStories();
    }

    public final void loadStories() {
        try {
            // Without a network no fetch is made and only a no-connection message is shown; the
            // refresh spinner is left as it was.
            if (new DialogUtils(this.activity).isNetworkAvailable()) {
                StoryRepository userService = this.presenter;
                // presenter is null before onCreateView runs, in which case the load is skipped
                // without a message.
                if (userService != null) {
                    userService.fetchStories(this.loadCallback, this.type, this.code);
                    return;
                }
                return;
            }
            DialogUtils.showMessage(this.activity, this.activity.getResources().getString(R.string.no_internet_connection));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(int i) {
        Intent intent = new Intent(this.activity, FullView.class);
        // A null entry at the selected slot throws NullPointerException before any intent is
        // built.
        Objects.requireNonNull(this.items.get(i));
        intent.putExtra("Code", this.items.get(i).code);
        intent.putExtra("Story", "0");
        // The whole list goes through putExtra's Serializable overload so FullView can page
        // through it from Position, which requires every StoryItem to be serializable.
        intent.putExtra("StoryList", this.items);
        intent.putExtra("Position", i);
        intent.putExtra("From", "");
        this.activity.startActivity(intent);
    }
}
