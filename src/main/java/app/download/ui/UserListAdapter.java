/*
 * Shows a list of users in a RecyclerView. Each row is inflated from item_user_list through data
 * binding and filled with the user's username, full name and profile picture, which Glide loads.
 * Rows are read straight from the items list passed to the constructor, so changes to that list
 * appear only after the adapter is notified.
 */
package app.download.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding.UserListItemBindingBase;
import app.ui.ClickCallback;
import app.ui.ItemModel;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.ArrayList;
import java.util.Objects;

public class UserListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ItemModel> items;
    public ClickCallback callback;

    public UserListAdapter(Context context, ArrayList<ItemModel> items, ClickCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder viewHolder = (UserViewHolder) holder;
        ItemModel item = items.get(position);
        TextView textView = viewHolder.binding.userName;
        // A null entry at this position throws NullPointerException here, before any view is
        // touched.
        Objects.requireNonNull(item);
        textView.setText(item.user.username);
        viewHolder.binding.realName.setText(item.user.fullName);
        // Glide ties the load to the adapter's context, and loading into a recycled ImageView
        // replaces any earlier request for that view.
        Glide.with(context).load(item.user.profilePicUrl).into(viewHolder.binding.storyIcon);
    }

    /**
     * A non-static inner holder that keeps the generated binding, so binding a row needs no view
     * lookups.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        public UserListItemBindingBase binding;
        public UserViewHolder(UserListItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
