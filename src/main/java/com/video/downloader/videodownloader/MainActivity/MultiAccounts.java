/*
 * Shows the signed-in user's header (full name, username and profile image read from InstaPrefs)
 * above a vertical list of saved accounts. The list comes from a JSON string stored under
 * "MultiUserList", which Gson parses into an AccountListAdapter. Tapping the add-account views
 * opens InstagramActivity, and a separate listener class handles taps on the header profile.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import app.binding.MultiAccountActivityBindingBase;
import app.ui.AccountListAdapter;
import app.ui.AccountListTypeToken;
import app.ui.InstaPrefs;
import app.ui.MultiAccountsAddClickListener;
import app.ui.MultiAccountsHeaderClickListener;

import com.google.gson.Gson;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public class MultiAccounts extends AppCompatActivity {

    /**
     * Stays null when no saved account list exists, because it is only assigned inside the
     * "MultiUserList" branch of onCreate.
     */
    public AccountListAdapter adapter;
    /**
     * Points to this same activity and is assigned in onCreate; it serves as the Context for
     * preferences, Glide, the layout manager and the adapter.
     */
    public MultiAccounts activity;
    public InstaPrefs preferences;
    public MultiAccountActivityBindingBase binding;

    public void onBackClicked(View v)
    {
        onBackPressed();
    }

    public void onAddAccountClicked(View view) {
        // Uses the activity field, so this only works once onCreate has assigned it.
        startActivity(new Intent(this.activity, InstagramActivity.class));
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be set before any header or list view is reached through it below.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_multi_account);
        this.activity = this;
        this.preferences = InstaPrefs.getInstance(activity);
        new ArrayList();
        binding.layoutHeader.headProfile.setOnClickListener(new MultiAccountsHeaderClickListener(this));
        // Header values default to empty strings; any exception here is printed and skipped, so
        // the account list is still set up.
        try {
            this.binding.layoutHeader.headName.setText(this.preferences.prefs.getString("Fullname", ""));
            this.binding.layoutHeader.headUserName.setText(this.preferences.prefs.getString("Username", ""));
            Glide.with(this.activity).load(this.preferences.prefs.getString("ProfileImageUrl", "")).into(this.binding.layoutHeader.profileImage);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        binding.rvMultiAccountList.setLayoutManager(linearLayoutManager);
        binding.rvMultiAccountList.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Gson gson = new Gson();
        // The adapter is only built when the stored list is non-empty; otherwise the RecyclerView
        // is left with no adapter.
        if (!(InstaPrefs.getInstance(activity).prefs.getString("MultiUserList", "") == null || InstaPrefs.getInstance(activity).prefs.getString("MultiUserList", "").equals(""))) {
            // AccountListTypeToken supplies the generic list type Gson needs to build account
            // objects rather than plain maps.
            ArrayList arrayList = gson.fromJson(this.preferences.prefs.getString("MultiUserList", ""), new AccountListTypeToken(this).getType());
            AccountListAdapter accountListAdapter = new AccountListAdapter(this.activity, arrayList);
            this.adapter = accountListAdapter;
            binding.rvMultiAccountList.setAdapter(accountListAdapter);
            // refreshes the list
            this.adapter.notifyDataSetChanged();
        }
        binding.tvAddNewAccount.setOnClickListener(new MultiAccountsAddClickListener(this));
    }
}
