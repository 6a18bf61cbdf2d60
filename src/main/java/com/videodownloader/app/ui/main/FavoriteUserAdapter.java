/*
 * Shows the favorite users as rows of name, username and a profile picture loaded with Glide. The
 * adapter keeps the caller's list itself rather than a copy, so whoever changes that list must
 * call the RecyclerView notify methods afterwards. Star and row taps go to FavoriteVideo, which
 * decides what they do.
 */
package com.videodownloader.app.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.FavoriteVideo;

import java.util.ArrayList;

import app.binding.ItemFollowingUserBinding;
import app.ui.FavoriteUser;

/**
 * The favorite users. The star takes a user off the favorites; a tap on the row opens the profile.
 */
public class FavoriteUserAdapter extends RecyclerView.Adapter<FavoriteUserAdapter.FavoriteHolder> {
    public final Context context;
    public final ArrayList<FavoriteUser> favorites;
    public final FavoriteVideo activity;

    public FavoriteUserAdapter(Context context, ArrayList<FavoriteUser> favorites, FavoriteVideo activity) {
        this.context = context;
        this.favorites = favorites;
        this.activity = activity;
    }

    @Override
    public FavoriteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_following_user_list, parent, false);
        return new FavoriteHolder(new ItemFollowingUserBinding(null, view));
    }

    @Override
    public void onBindViewHolder(FavoriteHolder holder, int position) {
        // The user is final so the listeners can capture this row's user. The listeners are set
        // anew on each bind, so a recycled holder never acts on an earlier user.
        final FavoriteUser user = favorites.get(position);
        ItemFollowingUserBinding binding = holder.binding;
        binding.tvName.setText(user.fullName);
        binding.tvUserName.setText(user.username);
        Glide.with(context).load(user.profilePicUrl).into(binding.imImage);
        // Every row in this list is a favorite, so the star is always drawn as on.
        binding.imFav.setImageResource(android.R.drawable.btn_star_big_on);
        binding.imFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toggleFavorite(user);
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openUserDetails(user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    public static class FavoriteHolder extends RecyclerView.ViewHolder {
        public final ItemFollowingUserBinding binding;

        public FavoriteHolder(ItemFollowingUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
