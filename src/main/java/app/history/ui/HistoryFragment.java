/*
 * Shows the entries of a folder passed in at construction as a three-column grid, with an
 * empty-state text when there is nothing to show. The folder path also travels in the arguments
 * under "m", and onCreate rebuilds folder from it. onResume refreshes the cached activity and
 * calls loadFiles; HistoryRefreshListener calls loadFiles again on each swipe. Each load toggles
 * between the swipe layout and the empty text.
 */
package app.history.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentHistoryBaseBinding;
import app.media.DialogUtils;
import app.ui.FileListAdapter;
import app.ui.ItemActionListener;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists every entry of one folder in a three-column grid. Tapping an entry hands the file to an
 * external video viewer.
 */
public class HistoryFragment extends Fragment implements ItemActionListener {

    public Activity activity;
    public RecyclerView.LayoutManager layoutManager;
    public FileListAdapter adapter;
    public ArrayList<File> files;
    public FragmentHistoryBaseBinding binding;

    /**
     * Set either by the one-argument constructor or by onCreate from the "m" argument; loadFiles
     * lists this folder.
     */
    public File folder;

    public HistoryFragment() {
    }

    public HistoryFragment(File folder) {
        this.folder = folder;
        // Kept in the arguments too, so a fragment re-created by the FragmentManager finds it.
        Bundle args = new Bundle();
        args.putString("m", folder.getPath());
        setArguments(args);
    }

    @Override
    public void onItemSelected(int pos) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses the activity cached in onAttach and onResume to build the content URI and start the
        // viewer; the read grant lets that viewer open the URI.
        intent.setDataAndType(DialogUtils.contentUri(activity, files.get(pos)), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public final void loadFiles() {
        files = new ArrayList<>();
        // A new three-column grid manager is set on each load, so a refresh also resets the
        // layout.
        layoutManager = new GridLayoutManager(activity, 3);
        binding.mRecyclerView.setLayoutManager(layoutManager);
        File[] listFiles = folder.listFiles();
        if (listFiles != null) {
            files.addAll(Arrays.asList(listFiles));
            adapter = new FileListAdapter(getContext(), files, this);
            binding.mRecyclerView.setAdapter(adapter);
            // Example: a folder with 5 entries shows the grid and hides the empty text; an
            // existing folder with 0 entries gets an empty adapter and shows the empty text
            // instead.
            if (listFiles.length > 0) {
                binding.mEmptyText.setVisibility(View.GONE);
                binding.mSwipeRefresh.setVisibility(View.VISIBLE);
            } else {
                binding.mSwipeRefresh.setVisibility(View.GONE);
                binding.mEmptyText.setVisibility(View.VISIBLE);
            }
        } else {
            // listFiles returned null (folder missing or not readable): the grid is hidden and the
            // empty text shown.
            binding.mSwipeRefresh.setVisibility(View.GONE);
            binding.mEmptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.getArguments().getString("m");
            // Rebuilds folder from the stored path, so a fragment created through the empty
            // constructor still knows which folder to list.
            folder = new File(this.getArguments().getString("m"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, viewGroup, false);
        binding.mSwipeRefresh.setOnRefreshListener(new HistoryRefreshListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = getActivity();
        loadFiles();
    }
}
