/*
 * RecyclerView adapter that shows files as Glide-loaded thumbnails, marks .mp4 files with a camera
 * icon and reports taps to an ItemActionListener as positions. It holds the list by reference, so
 * after changing that list the owner must call a notify method for the rows to update.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;
import java.util.ArrayList;

import app.binding.ItemFileBinding;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

    public Context context;
    public ArrayList<File> files;
    public LayoutInflater inflater;
    public ItemActionListener listener;

    public FileListAdapter(Context context, ArrayList<File> files, ItemActionListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        if (files == null) {
            return 0;
        }
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {

        File file = files.get(position);
        Log.e("check43", "onBindViewHolder: " + file.getPath());

        Log.e("check42", "onBindViewHolder: " + files.get(position).getPath());
        Glide.with(context).load(files.get(position).getPath()).into(holder.binding.image);


        try {
            // Takes the text from the last dot onward, so clip.mp4 gives .mp4. A name with no dot
            // makes substring(-1) throw. The match is case-sensitive, so .MP4 hides the icon.
            String substring = file.getName().substring(file.getName().lastIndexOf("."));
            if (substring.equals(".mp4")) {
                holder.binding.cameraIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.cameraIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // a name without an extension is no .mp4, so a recycled row's icon is hidden
            holder.binding.cameraIcon.setVisibility(View.GONE);
        }

        // A fresh listener is built on every bind with the position bound now, so a recycled row
        // reports its new position.
        holder.binding.fileLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent, and reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new FileViewHolder(DataBindingUtil.inflate(inflater, R.layout.items_file_view, parent, false));
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public ItemFileBinding binding;

        public FileViewHolder(ItemFileBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
