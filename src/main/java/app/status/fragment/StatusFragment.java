/*
 * Shows one page's statuses in a two-column grid, with an empty-state text when none are found.
 * onCreateView reads the page index and finds the views. onResume runs after it, lists the files
 * again and sets a new adapter each time.
 */
package app.status.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;
import java.util.List;

import app.status.adapter.StatusListAdapter;
import app.status.util.StatusPaths;

/**
 * One status page: lists the statuses of its app (argument "page": 0 WhatsApp, 1 Business) each
 * time it is shown, so statuses viewed meanwhile in WhatsApp appear.
 */
public class StatusFragment extends Fragment {
    public int page;
    public RecyclerView list;
    public TextView emptyText;

    public static StatusFragment newInstance(int page) {
        StatusFragment fragment = new StatusFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        // requireArguments throws when the fragment was made without the bundle from newInstance.
        // The page also indexes StatusPaths.STATUS_DIRS, so it must be 0 or 1.
        page = requireArguments().getInt("page");
        list = view.findViewById(R.id.statusList);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        emptyText = view.findViewById(R.id.statusEmpty);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The folder scan and the sort run on the main thread on every resume, and their cost
        // grows with the number of statuses.
        List<File> files = StatusPaths.statusFiles(page);
        list.setAdapter(new StatusListAdapter(files, page));
        // The empty text is shown only when both status folders of the page give no image or
        // video.
        emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
