/*
 * Shows the saved favourite users in a vertical list and lets the user add, remove or open them.
 * onCreate fills the shared header from stored preferences, sets up the list and refresh listener,
 * and then calls loadFavorites, which reads every row of the instaFav table into favoriteList.
 * toggleFavorite writes to the same table through dbHelper and then reloads, so the list on screen
 * always reflects the database after each change. openUserDetails passes a chosen user's fields to
 * StoryAndFeedDetails as string extras.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FavoriteBindingBase;
import app.ui.InstaPrefs;
import com.videodownloader.app.ui.main.FavoriteBackListener;
import app.ui.FavoritesDatabase;
import app.ui.FavoriteRefreshListener;
import app.ui.FavoriteUser;
import com.videodownloader.app.ui.main.FavoriteUserAdapter;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

public class FavoriteVideo extends AppCompatActivity {
    public FavoriteBindingBase binding;
    public FavoriteVideo activity;
    public ArrayList<FavoriteUser> favoriteList;
    public FavoriteUserAdapter adapter;
    public InstaPrefs preferences;

    /**
     * Adds the user to the favourites table if their pk is absent, or removes it if present, keyed
     * by the pk as text (pk 12345 becomes "12345"). Both branches reload so the list and the
     * empty-state text match the table.
     */
    public void toggleFavorite(FavoriteUser favModel) {
        if (dbHelper.exists(String.valueOf(favModel.pk))) {
            dbHelper.remove(String.valueOf(favModel.pk));
            loadFavorites();
        } else {
            dbHelper.saveFavorite(String.valueOf(favModel.pk), favModel.username, favModel.fullName, favModel.profilePicId, favModel.profilePicUrl);
            loadFavorites();
        }
    }

    public FavoritesDatabase dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_actvity);
        activity  = this;
        dbHelper = new FavoritesDatabase(activity);
        preferences = InstaPrefs.getInstance(activity);

        favoriteList = new ArrayList<>();

        binding.header.backButton.setOnClickListener(new FavoriteBackListener(this));

        // A failure in the header setup is only printed, so the screen still opens; missing
        // preference keys fall back to empty strings.
        try {
            binding.header.headName.setText(
                    preferences.prefs.getString("Fullname", ""));
            binding.header.headUserName.setText(
                    preferences.prefs.getString("Username", ""));
            Glide.with(activity)
                    .load(preferences.prefs.getString("ProfileImageUrl", ""))
                    .into(binding.header.profileImage);


        } catch (Exception e) {
            e.printStackTrace();
        }


        binding.swipeRefresh.setOnRefreshListener(new FavoriteRefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // favoriteList starts empty here and is filled by the loadFavorites call below, which
        // needs binding and adapter to exist first.
        adapter = new FavoriteUserAdapter(activity, favoriteList,activity);
        binding.recyclerView.setAdapter(adapter);

        loadFavorites();
    }

    @SuppressLint("WrongConstant")
    public void loadFavorites() {
        // Rows go into a fresh list first, and favoriteList is swapped only after the cursor is
        // read and closed.
        ArrayList<FavoriteUser> dbList = new ArrayList<>();
        Cursor cursor = dbHelper.getWritableDatabase().rawQuery("select * from instaFav", null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String pk = cursor.getString(cursor.getColumnIndex("pk"));
                String userName = cursor.getString(cursor.getColumnIndex("username"));
                String fullName = cursor.getString(cursor.getColumnIndex("full_name"));
                String profilePicId = cursor.getString(cursor.getColumnIndex("profile_pic_id"));
                String profilePicUrl = cursor.getString(cursor.getColumnIndex("profile_pic_url"));
                Log.d("DBHANDLER", "getFavList: " + pk + userName);
                // The pk stored as text by toggleFavorite is parsed back to a long, so "12345"
                // round-trips to 12345L.
                dbList.add(new FavoriteUser(Long.parseLong(pk), userName, fullName, profilePicId, profilePicUrl));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        // favoriteList is cleared and refilled in place rather than reassigned, since it is the
        // instance handed to the adapter in onCreate.
        favoriteList.clear();
        favoriteList.addAll(dbList);
        // An empty table shows the no-result text instead of a blank list.
        if(favoriteList.size()==0){
            binding.noResultText.setVisibility(View.VISIBLE);
        }else
        {
            binding.noResultText.setVisibility(View.GONE);
        }
        // notify the adapter of the new data
        adapter.notifyDataSetChanged();
        // Stops the swipe-to-refresh indicator after each reload.
        binding.swipeRefresh.setRefreshing(false);
    }

    public void openUserDetails(FavoriteUser fav) {
        Intent in = new Intent(activity, StoryAndFeedDetails.class);
        // Concatenating with "" turns the long pk into text and any null field into the string
        // "null".
        in.putExtra("UserId", "" + fav.pk);
        in.putExtra("Name", "" + fav.fullName);
        in.putExtra("UserName", "" + fav.username);
        in.putExtra("ProfileImage", "" + fav.profilePicUrl);
        startActivity(in);
    }
}
