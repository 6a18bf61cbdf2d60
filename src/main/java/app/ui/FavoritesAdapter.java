/*
 * Binds user rows with name, username, picture and a star whose state comes from
 * FavoritesDatabase.exists(pk). Star taps go to FeedCallback.onItemSelected and row taps go to
 * openUserProfile, both with the bound position and user. The adapter itself only reads the
 * favorites, so a row must be bound again for its star to follow a change.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.ArrayList;

import app.binding.ItemFollowingUserBinding;

/**
 * Rows of users (search results, followed users) with a favorite button that shows whether the
 * user is among the favorites.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.UserHolder> {
    public final Context context;
    public final ArrayList<FeedItem> users;
    public final FeedCallback callback;
    public final FavoritesDatabase favorites;

    public FavoritesAdapter(Context context, ArrayList<FeedItem> users, FeedCallback callback) {
        this.context = context;
        this.users = users;
        this.callback = callback;
        // One database helper per adapter, queried on every bind.
        this.favorites = new FavoritesDatabase(context);
    }

    @Override
    public UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_following_user_list, parent, false);
        return new UserHolder(new ItemFollowingUserBinding(null, view));
    }

    @Override
    public void onBindViewHolder(UserHolder holder, final int position) {
        final FeedItem user = users.get(position);
        ItemFollowingUserBinding binding = holder.binding;
        binding.tvName.setText(user.fullName);
        binding.tvUserName.setText(user.username);
        Glide.with(context).load(user.profilePicUrl).into(binding.imImage);
        // Checked only at bind time, so the star updates when the row is rebound, for example
        // after notifyItemChanged.
        binding.imFav.setImageResource(favorites.exists(user.pk) ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        binding.imFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both taps pass the position captured when the row was bound, together with that
                // row's user.
                callback.onItemSelected(position, user);
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.openUserProfile(position, user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class UserHolder extends RecyclerView.ViewHolder {
        public final ItemFollowingUserBinding binding;

        public UserHolder(ItemFollowingUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
