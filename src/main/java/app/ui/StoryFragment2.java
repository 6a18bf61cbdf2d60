/*
 * Fragment that shows one media type's stories in a three-column grid, loaded through
 * StoryRepository into an RxJava observer. loadStories checks the network, shows the spinner and
 * starts a fetch. The observer replaces the shared items list with itemsOf(response) and refreshes
 * FileListAdapter2. The adapter reports taps back through onItemSelected, which opens FullView at
 * that position. activity comes from onAttach, so the host must be a StoryAndFeedDetails.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.FullView;
import com.video.downloader.videodownloader.MainActivity.StoryAndFeedDetails;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.observers.DisposableObserver;

import app.binding.FragmentStoryBinding;
import app.media.DialogUtils;

@SuppressLint("WrongConstant")
public class StoryFragment2 extends Fragment implements ItemActionListener {

    public FragmentStoryBinding binding;
    public StoryRepository repository;
    /**
     * Media type passed to the repository. It comes from argument m, stays empty when there are no
     * arguments, and becomes null when arguments exist without m.
     */
    public String mediaType = "";
    public StoryAndFeedDetails activity;
    /**
     * The adapter holds this same list, so it is changed in place rather than replaced.
     */
    public ArrayList<StoryItem> items = new ArrayList<>();
    public FileListAdapter2 adapter;

    public StoryFragment2() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a StoryAndFeedDetails.
        activity = (StoryAndFeedDetails) context;
    }
    @Override
    public void onResume() {
        super.onResume();
        activity=(StoryAndFeedDetails)getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mediaType = getArguments().getString("m");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story, container, false);

        // The repository is obtained before loadStories, which skips the fetch while it is null.
        repository = StoryRepository.getInstance(activity);

        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        adapter = new FileListAdapter2(activity, items, this);
        binding.recyclerView.setAdapter(adapter);

        // Runs on every view creation, so the list reloads each time the view is rebuilt.
        loadStories();

        binding.swipeRefresh.setOnRefreshListener(new StoryRefreshListener(this));

        return binding.getRoot();
    }

    public final void loadStories()
    {
        try
        {
            // When offline, a no-internet message is shown and nothing is fetched, so the list
            // keeps its previous contents.
            if (new DialogUtils(activity).isNetworkAvailable())
            {
                if (repository != null)
                {
                    binding.swipeRefresh.setRefreshing(true);
                    // Each load reuses the single observer below.
                    repository.fetchStories(observer, mediaType, "");
                }
            }
            else
            {
                DialogUtils.showMessage(activity, activity.getResources().getString(R.string.no_internet_connection));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Its callbacks touch views, so the repository must deliver them on the main thread.
     */
    public DisposableObserver<StoryResponse> observer = new DisposableObserver<StoryResponse>() {
        @Override
        public void onComplete() {
            binding.swipeRefresh.setRefreshing(false);
        }

        @Override
        public void onNext(StoryResponse storyResponse) {
            // The spinner stops as soon as data arrives, even if handling that data fails below.
            binding.swipeRefresh.setRefreshing(false);
            try
            {
                // A null response throws here and is only printed, leaving the list as it was.
                Objects.requireNonNull(storyResponse);
                // The list is cleared before adding, so each response replaces it rather than
                // appending: 12 items followed by a 5-item response leaves 5.
                items.clear();
                items.addAll(itemsOf(storyResponse));
                // The empty message shows only when the response brought no items.
                binding.mEmptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error only stops the spinner and is printed; the list keeps its contents.
            binding.swipeRefresh.setRefreshing(false);
            e.printStackTrace();
        }
    };



    @Override
    public void onItemSelected(int position)
    {
        // FullView receives the whole items list and the tapped index. StoryItem must be
        // Serializable for the list extra to be written.
        Intent intent5 = new Intent(activity,FullView.class);
        intent5.putExtra("Code", "");
        intent5.putExtra("Story", "1");
        intent5.putExtra("StoryList", items);
        intent5.putExtra("Position", position);
        intent5.putExtra("From", "");
        activity.startActivity(intent5);
    }

    /** The user's stories; IgtvFragment shows the IGTV videos instead. */
    public ArrayList<StoryItem> itemsOf(StoryResponse response) {
        // Returns the response's own list, which onNext copies into items. A null list makes
        // addAll throw, and onNext's catch handles it.
        return response.stories;
    }
}
