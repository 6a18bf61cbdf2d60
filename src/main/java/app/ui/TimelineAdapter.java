/*
 * Binds each TimelineItem of a held list to an item_timeline row: the author's name and picture,
 * the post thumbnail, a play icon for videos, the like count, the caption and the date in the
 * device's date format. Rows are inflated once and then rebound as the list scrolls, so every bind
 * sets each view again.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.ArrayList;

import app.binding.TimelineItemBinding;
import app.video.downloader.core.data.TimelineItem;

/**
 * The home timeline: each post with its author, picture, likes, caption and date.
 */
public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.PostHolder> {
    public final Context context;
    public final ArrayList<TimelineItem> items;
    public final TimelineListener listener;

    public TimelineAdapter(Context context, ArrayList<TimelineItem> items, TimelineListener listener) {
        this.context = context;
        // The caller's list is kept as is, not copied, so the rows and the item count follow
        // whatever that list holds.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false);
        return new PostHolder(new TimelineItemBinding(null, view));
    }

    @Override
    public void onBindViewHolder(PostHolder holder, int position) {
        TimelineItem item = items.get(position);
        TimelineItemBinding binding = holder.binding;
        binding.tvProfileName.setText(item.user.username);
        Glide.with(context).load(item.user.profilePicUrl).into(binding.imProfileImage);
        Glide.with(context).load(item.thumbnail).into(binding.imTimeLineImage);
        // The icon is set both ways because a recycled row may still show it from an earlier
        // video.
        binding.imPlayIcon.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
        binding.tvLikeCount.setText(String.valueOf(item.likeCount));
        binding.tvTagText.setText(item.caption);
        // takenAt is in seconds and the formatter wants milliseconds, so 1,500 seconds becomes
        // 1,500,000 ms before formatting.
        binding.tvPostTime.setText(DateFormat.getDateFormat(context).format(item.takenAt * 1000L));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PostHolder extends RecyclerView.ViewHolder {
        public final TimelineItemBinding binding;

        public PostHolder(TimelineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
