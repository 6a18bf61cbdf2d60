/*
 * Lists the entries of one fixed folder held in DialogUtils and opens a tapped entry in an outside
 * video viewer. onCreateView inflates the binding and attaches ArchiveRefreshListener. onResume
 * and every swipe call loadFiles, which rebuilds the list and adapter from disk, so binding must
 * exist before loadFiles runs. The files list is shared by loadFiles and onItemSelected, so an
 * adapter position indexes the same list the adapter was built from.
 */
package app.history.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.FragmentHistoryBaseBinding;
import app.media.DialogUtils;
import app.ui.FileListAdapter;
import app.ui.ItemActionListener;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;
import java.util.ArrayList;

public class ArchiveFragment extends Fragment implements ItemActionListener {

    public FileListAdapter adapter;
    public ArrayList<File> files;
    public FragmentHistoryBaseBinding binding;
    public ArchiveFragment() {
    }

    @Override
    public void onItemSelected(int pos) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(DialogUtils.contentUri(getActivity(), files.get(pos)), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getActivity().startActivity(intent);
    }

    public final void loadFiles() {
        File folder = DialogUtils.twitterDir;
        File[] listFiles = folder.listFiles();
        // File.listFiles returns null when the folder is missing or unreadable; the old list and
        // adapter then stay on screen.
        if (listFiles != null) {
            files = new ArrayList<>();
            for (File f : listFiles) files.add(f);
            adapter = new FileListAdapter(getContext(), files, this);
            binding.mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.getArguments().getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, viewGroup, false);
        binding.mSwipeRefresh.setOnRefreshListener(new ArchiveRefreshListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFiles();
    }
}
