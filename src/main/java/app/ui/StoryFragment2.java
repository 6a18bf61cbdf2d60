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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.FullView;
import com.video.downloader.videodownloader.MainActivity.StoryAndFeedDetails;

import java.util.Objects;

import app.binding.FragmentStoryBinding;
import app.media.DialogUtils;

/**
 * Grid of stories filtered by the "m" argument, which is sent to the repository as the media type.
 */
@SuppressLint("WrongConstant")
public class StoryFragment2 extends Fragment implements ItemActionListener {

    public FragmentStoryBinding binding;
    public StoryRepository repository;
    public String mediaType = "";
    public StoryAndFeedDetails activity;

    public StoryFragment2() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be StoryAndFeedDetails, or this cast throws ClassCastException.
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
            // getString can still return null when the key is missing, which replaces the ""
            // default.
            mediaType = getArguments().getString("m");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentStoryBinding) m.l.d.c(inflater, R.layout.fragment_story, container, false);

        repository = StoryRepository.getInstance(activity);

        // Three columns per row.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        manager.C1(1);

        loadStories();

        binding.swipeRefresh.setOnRefreshListener(new StoryRefreshListener(this));

        return binding.c;
    }

    /**
     * Loads only when the network is available and the repository exists. Otherwise it shows a
     * message or does nothing.
     */
    public final void loadStories()
    {
        try
        {
            if (new DialogUtils(activity).isNetworkAvailable())
            {
                if (repository != null)
                {
                    binding.swipeRefresh.setRefreshing(true);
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

    public p.a.n.a<StoryResponse> observer = new p.a.n.a<StoryResponse>() {
        // Every callback clears the spinner first, so it stops whether the load ends, succeeds or
        // fails.
        @Override
        public void a() {
            binding.swipeRefresh.setRefreshing(false);
        }

        @Override
        public void i(StoryResponse storyResponse) {
            binding.swipeRefresh.setRefreshing(false);
            try
            {
                Objects.requireNonNull(storyResponse);
                throw null;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void g(Throwable e) {
            binding.swipeRefresh.setRefreshing(false);
            e.printStackTrace();
        }
    };



    @Override
    public void onItemSelected(int position)
    {
        Intent intent5 = new Intent(activity,FullView.class);
        throw null;
    }
}
