/*
 * Shows a page's status files in a RecyclerView and copies one of them to the page's save folder
 * on request. The adapter keeps the list and page index that StatusFragment passes in and never
 * reloads them. Binding a row loads the file's picture with Glide and shows the video mark only
 * for .mp4 files. The save button calls StatusPaths.save on the UI thread and reports the result
 * in a toast.
 */
package app.status.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.status.util.StatusPaths;

/**
 * A status page's grid: each status with its picture, a video mark and a button that saves it.
 */
public class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.Holder> {
    /**
     * Read by index and never changed here; StatusFragment supplies a new list by building a new
     * adapter.
     */
    public final List<File> files;
    public final int page;

    public StatusListAdapter(List<File> files, int page) {
        this.files = files;
        this.page = page;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final File file = files.get(position);
        Glide.with(holder.image).load(file).into(holder.image);
        holder.video.setVisibility(StatusPaths.isVideo(file) ? View.VISIBLE : View.GONE);
        // The listener captures this position's file, and a recycled holder gets a new listener on
        // each bind, so it never saves a file from an earlier position.
        holder.save.setOnClickListener(view -> {
            try {
                StatusPaths.save(file, page);
                Toast.makeText(view.getContext(), R.string.status_saved, Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(view.getContext(), R.string.status_save_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView video;
        public final Button save;

        public Holder(View view) {
            super(view);
            // These ids must exist in item_status; otherwise findViewById returns null and binding
            // fails.
            image = view.findViewById(R.id.statusImage);
            video = view.findViewById(R.id.statusVideo);
            save = view.findViewById(R.id.statusSave);
        }
    }
}
