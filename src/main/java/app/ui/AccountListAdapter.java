/*
 * Shows each signed-in account as a row and switches the app to a tapped one. Binding marks the
 * row whose username matches the stored "Username". A tap calls switchTo, which copies that
 * account's saved cookies into the WebView store, overwrites the stored name and picture keys,
 * then brings the home screen back up.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;

import java.util.ArrayList;

import app.binding.ItemMultiAccountBinding;
import app.video.downloader.core.data.AppConstants;

/**
 * The signed-in accounts, the current one marked. A tap makes that account (and its session) the
 * current one and opens the home screen again with it.
 */
public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountHolder> {
    public final Context context;
    public final ArrayList<FeedItem> accounts;

    public AccountListAdapter(Context context, ArrayList<FeedItem> accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    @Override
    public AccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_account, parent, false);
        return new AccountHolder(new ItemMultiAccountBinding(null, view));
    }

    @Override
    public void onBindViewHolder(AccountHolder holder, int position) {
        final FeedItem account = accounts.get(position);
        ItemMultiAccountBinding binding = holder.binding;
        binding.tvName.setText(account.fullName);
        binding.tvUserName.setText(account.username);
        Glide.with(context).load(account.profilePicUrl).into(binding.imImage);
        // Read on every bind, so after a switch the label only moves once the rows are bound
        // again.
        String current = InstaPrefs.getInstance(context).prefs.getString("Username", "");
        binding.tvCurrentAccount.setVisibility(account.username.equals(current) ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTo(account);
            }
        });
    }

    public void switchTo(FeedItem account) {
        // The API requests go out with the account's own session from now on.
        String session = InstaPrefs.getInstance(context).prefs.getString("Session" + account.pk, null);
        // With no saved session for this pk, the cookie store keeps the cookies it already holds.
        if (session != null) {
            // A saved value such as "a=1; b=2" splits into "a=1" and "b=2", and each is set
            // separately for BASE_URL.
            for (String cookie : session.split(";")) {
                CookieManager.getInstance().setCookie(AppConstants.BASE_URL, cookie.trim());
            }
        }
        // apply updates the in-memory values at once and writes to disk later, so the next screen
        // already reads the new account.
        InstaPrefs.getInstance(context).prefs.edit()
                .putString("Fullname", account.fullName)
                .putString("Username", account.username)
                .putString("ProfileImageUrl", account.profilePicUrl)
                .apply();
        // CLEAR_TOP finishes any screens above an existing home screen in the task.
        context.startActivity(new Intent(context, MainScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public static class AccountHolder extends RecyclerView.ViewHolder {
        public final ItemMultiAccountBinding binding;

        public AccountHolder(ItemMultiAccountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
