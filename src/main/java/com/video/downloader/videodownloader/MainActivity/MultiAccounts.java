package com.video.downloader.videodownloader.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MultiAccountActivityBindingBase;
import app.ui.AccountListAdapter;
import app.ui.AccountListTypeToken;
import app.ui.InstaPrefs;
import app.ui.MultiAccountsAddClickListener;
import app.ui.MultiAccountsHeaderClickListener;

import c.g.e.i;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.ArrayList;

import m.b.c.h;
import m.l.d;

/**
 * Screen listing the stored accounts, with the current account's name and picture in the header.
 */
public class MultiAccounts extends h {

    public AccountListAdapter adapter;
    public MultiAccounts activity;
    public InstaPrefs preferences;
    public MultiAccountActivityBindingBase binding;

    public void onBackClicked(View v)
    {
        onBackPressed();
    }

    public void onAddAccountClicked(View view) {
        startActivity(new Intent(this.activity, InstagramActivity.class));
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (MultiAccountActivityBindingBase) d.d(this, R.layout.activity_multi_account);
        // Set before anything below, because the preferences lookup, image loader, list layout and
        // add-account intent all take it as their Context.
        this.activity = this;
        this.preferences = InstaPrefs.getInstance(activity);
        new ArrayList();
        binding.layoutHeader.headProfile.setOnClickListener(new MultiAccountsHeaderClickListener(this));
        // Header fields fall back to empty text when nothing is stored, and any failure here is
        // only logged, so the list setup below still runs.
        try {
            this.binding.layoutHeader.headName.setText(this.preferences.prefs.getString("Fullname", ""));
            this.binding.layoutHeader.headUserName.setText(this.preferences.prefs.getString("Username", ""));
            c.e.a.b.e(this.activity).c(this.preferences.prefs.getString("ProfileImageUrl", "")).z(this.binding.layoutHeader.profileImage);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        binding.rvMultiAccountList.setLayoutManager(linearLayoutManager);
        binding.rvMultiAccountList.setNestedScrollingEnabled(false);
        linearLayoutManager.C1(1);
        i iVar = new i();
        // The list is built only when MultiUserList holds a non-empty string. Otherwise no adapter
        // is attached and the list stays empty.
        if (!(InstaPrefs.getInstance(activity).prefs.getString("MultiUserList", "") == null || InstaPrefs.getInstance(activity).prefs.getString("MultiUserList", "").equals(""))) {
            // The stored string is parsed into a list with the type captured by
            // AccountListTypeToken.
            ArrayList arrayList = (ArrayList) iVar.c(this.preferences.prefs.getString("MultiUserList", ""), new AccountListTypeToken(this).b);
            AccountListAdapter accountListAdapter = new AccountListAdapter(this.activity, arrayList);
            this.adapter = accountListAdapter;
            binding.rvMultiAccountList.setAdapter(accountListAdapter);
            // refreshes the list
            this.adapter.a_4.b();
        }
        binding.tvAddNewAccount.setOnClickListener(new MultiAccountsAddClickListener(this));
    }
}
