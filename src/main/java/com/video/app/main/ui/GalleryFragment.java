/*
 * Base for a gallery tab that lists the story-saver folder's files passing the subclass's isShown
 * test. The list is rebuilt on each resume and each swipe refresh, and the empty text shows when
 * nothing matches. A tap sends the whole list and the tapped index to the subclass's viewer.
 */
package com.video.app.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;
import java.util.ArrayList;

import app.binding.FragmentHistoryBaseBinding;
import app.media.DialogUtils;
import app.ui.FileListAdapter;
import app.ui.ItemActionListener;

/**
 * A gallery tab: a grid of the files of the story-saver folder that the tab shows; a tap opens
 * the tab's full viewer at that file.
 */
public abstract class GalleryFragment extends Fragment implements ItemActionListener, SwipeRefreshLayout.OnRefreshListener {
    public FragmentHistoryBaseBinding binding;
    public ArrayList<File> files;

    /** Whether the tab lists this file. */
    public abstract boolean isShown(File file);

    /** The screen that pages through the listed files. */
    public abstract Class<?> viewer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, viewGroup, false);
        binding.mSwipeRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the tab, so files saved or deleted on other screens show up.
        loadFiles();
    }

    @Override
    public void onRefresh() {
        loadFiles();
        // Loading runs synchronously, so the spinner can stop right after it.
        binding.mSwipeRefresh.setRefreshing(false);
    }

    public void loadFiles() {
        files = new ArrayList<>();
        // Null when the folder is missing or unreadable; the tab then shows an empty list and the
        // empty text.
        File[] listFiles = DialogUtils.storySaverDir.listFiles();
        if (listFiles != null) {
            for (File f : listFiles) {
                if (f.isFile() && isShown(f)) {
                    files.add(f);
                }
            }
        }
        // A fresh adapter on each load keeps its positions matching the new files list used by
        // onItemSelected.
        binding.mRecyclerView.setAdapter(new FileListAdapter(getContext(), files, this));
        binding.mEmptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemSelected(int position) {
        Intent intent = new Intent(getActivity(), viewer());
        // ArrayList and File are both Serializable, so the list travels whole in the extra.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        startActivity(intent);
    }
}
