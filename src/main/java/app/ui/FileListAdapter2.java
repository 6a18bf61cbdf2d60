/*
 * Shows a grid of items of any type. Each bind converts the item to a MediaItem through
 * FullView.Loader, loads its thumbnail with Glide and shows the camera icon only for videos. It
 * then attaches a PositionClickListener that holds this adapter and the position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.FullView;

import java.util.ArrayList;

import app.binding.ItemFileBinding;

/**
 * Grid of a profile's story or feed items: each shows its picture, plus a play icon for a video;
 * a tap goes to the listener with the item's position.
 */
public class FileListAdapter2 extends RecyclerView.Adapter<FileListAdapter2.ItemViewHolder> {
    public Context context;
    /**
     * The element type is left open; the loader turns each element into a MediaItem when its row
     * is bound.
     */
    public ArrayList<?> items;
    public ItemActionListener listener;
    /**
     * One loader per adapter, reused for every bind.
     */
    public final FullView.Loader loader = new FullView.Loader();

    public FileListAdapter2(Context context, ArrayList<?> items, ItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil yields the generated ItemFileBinding for items_file_view; attachToRoot
        // is false because RecyclerView attaches the rows itself.
        return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.items_file_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MediaItem item = loader.load(items.get(position));
        Glide.with(context).load(item.thumbnail).into(holder.binding.image);
        // Set in both cases because holders are recycled; leaving it unset would keep a previous
        // video's icon on a picture.
        holder.binding.cameraIcon.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
        holder.binding.fileLayout.setOnClickListener(new PositionClickListener(this, position));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemFileBinding binding;

        public ItemViewHolder(ItemFileBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
