/*
 * Searches users by name through StoryRepository, lists the results, and lets each row be toggled
 * as a favorite in FavoritesDatabase or opened in StoryAndFeedDetails. A search starts from the
 * search button or the keyboard's search action. The text must be non-empty, and then searchUser
 * clears the shared users list, checks the network, shows a progress dialog and hands
 * searchObserver to the repository. The observer dismisses the dialog, appends the results to the
 * same list the adapter was built on, and refreshes it. Row actions come back through the
 * FeedCallback and ItemListener methods with the row index and item.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SearchUserBindingBase;
import app.media.DialogUtils;
import app.ui.FavoritesAdapter;
import app.ui.FavoritesDatabase;
import app.ui.FeedCallback;
import app.ui.FeedItem;
import app.ui.InstaPrefs;
import app.ui.ItemListener;
import app.ui.SearchUserClickListener;
import app.ui.SearchUserEditorActionListener;
import app.ui.SearchUserRetryClickListener;
import app.ui.UserSearchResponse;
import app.ui.StoryRepository;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import io.reactivex.observers.DisposableObserver;

@SuppressLint("WrongConstant")
public class NewSearchUser extends AppCompatActivity implements FeedCallback, ItemListener {

    public FavoritesAdapter adapter;
    public NewSearchUser activity;
    public FavoritesDatabase followManager;
    public InstaPrefs preferences;
    public StoryRepository userSearcher;
    public SearchUserBindingBase binding;
    /**
     * This is the same list object handed to the adapter in onCreate. It is changed in place
     * (cleared in searchUser, filled in searchObserver), never reassigned, so notifyDataSetChanged
     * shows the new contents.
     */
    public ArrayList<FeedItem> users;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_user);
        activity = this;
        preferences = InstaPrefs.getInstance(this);
        userSearcher = StoryRepository.getInstance(activity);
        followManager = new FavoritesDatabase(activity);
        users = new ArrayList();
        binding.header.headProfile.setOnClickListener(new SearchUserClickListener(this));
        try {
            binding.header.headName.setText(preferences.prefs.getString("Fullname", ""));
            binding.header.headUserName.setText(preferences.prefs.getString("Username", ""));
            Glide.with(activity).load(preferences.prefs.getString("ProfileImageUrl", "")).into(binding.header.profileImage);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.userList.setLayoutManager(linearLayoutManager);
        binding.userList.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The activity passes itself as the callback, so row taps reach onItemSelected and
        // openUserProfile.
        adapter = new FavoritesAdapter(activity, users, this);
        binding.userList.setAdapter(adapter);
        binding.searchButton.setOnClickListener(new SearchUserRetryClickListener(this));
        binding.searchText.setOnEditorActionListener(new SearchUserEditorActionListener(this));
    }

    public final void searchUser(String string2) {
        // Cleared first so a new search replaces earlier results instead of adding to them.
        users.clear();
        try {
            if (new DialogUtils(activity).isNetworkAvailable()) {
                StoryRepository userSearcher2 = this.userSearcher;
                if (userSearcher2 != null) {
                    DialogUtils.showProgress(activity);
                    // Results, errors and completion all arrive at searchObserver, which dismisses
                    // the progress dialog shown just above.
                    userSearcher2.searchUsers(searchObserver, string2);
                }
            } else {
                AppCompatActivity activity2 = activity;
                DialogUtils.showToast(activity2, activity2.getResources().getString(R.string.no_internet_connection));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(int n, FeedItem feedItem) {
        // getClass throws NullPointerException for a null item before the database is touched.
        feedItem.getClass();
        // Acts as a toggle keyed by pk: an item already saved is removed, and any other item is
        // saved with its name and picture fields. Tapping the same row twice therefore saves it
        // and then removes it.
        if (followManager.exists(feedItem.pk)) {
            followManager.remove(feedItem.pk);
            this.users.get(n).getClass();
            // refreshes the list
            adapter.notifyDataSetChanged();
            return;
        }
        followManager.saveFavorite(feedItem.pk, feedItem.username, feedItem.fullName, feedItem.profilePicId, feedItem.profilePicUrl);
        users.get(n).getClass();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openUserProfile(int n, FeedItem feedItem) {
        Intent intent = new Intent(activity, StoryAndFeedDetails.class);
        feedItem.getClass();
        // The detail screen receives the user's id, names and picture URL under these extra keys.
        intent.putExtra("UserId", feedItem.pk);
        intent.putExtra("Name", feedItem.fullName);
        intent.putExtra("UserName", feedItem.username);
        intent.putExtra("ProfileImage", feedItem.profilePicUrl);
        this.startActivity(intent);
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    public void onSearchClicked(View view) {
        String string2 = binding.searchText.getText().toString();
        // Only an exactly empty string is rejected, so text made only of spaces is still searched.
        if (string2.equals("")) {
            AppCompatActivity activity2 = activity;
            DialogUtils.showToast(activity2, activity2.getResources().getString(R.string.please_enter_user_name));
        } else {
            ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            this.searchUser(string2);
        }
    }

    /**
     * One observer instance is kept in a field and passed to every searchUsers call.
     */
    public DisposableObserver<UserSearchResponse> searchObserver = new DisposableObserver() {
        @Override
        public void onComplete() {
            DialogUtils.dismissProgressDialog();
        }

        @Override
        public void onError(Throwable throwable) {
            DialogUtils.dismissProgressDialog();
            throwable.printStackTrace();
        }

        @Override
        public void onNext( Object object) {
            UserSearchResponse result = (UserSearchResponse) object;
            DialogUtils.dismissProgressDialog();
            // A null response only refreshes the view, leaving the list as searchUser cleared it.
            if (result == null) {
                NewSearchUser.this.adapter.notifyDataSetChanged();
            } else {
                try {
                    users.addAll(result.users);
                    // The no-result text is shown only when the list is still empty after the
                    // append; for example, a response with zero users makes it VISIBLE.
                    binding.noResultText.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    };

    public boolean handleSearchKey(int actionId) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Any other action returns false so the default editor
        // handling still runs.
        if (actionId != 3) {
            return false;
        }
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        String string2 = binding.searchText.getText().toString();
        if (string2.equals("")) {
            AppCompatActivity activity2 = activity;
            DialogUtils.showToast(activity2, activity2.getResources().getString(R.string.please_enter_user_name));
        } else {
            searchUser(string2);
        }
        // Returns true for the search action even when the text was empty and only a toast was
        // shown.
        return true;
    }
}
