package com.video.downloader.videodownloader.MainActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.gson.Gson;
import com.video.downloader.videodownloader.MainActivity2.MainScreen;

import java.util.ArrayList;

import app.binding.InstagramActivityBinding;
import app.ui.AccountListTypeToken;
import app.ui.FeedItem;
import app.ui.InstaPrefs;
import app.ui.SignInBridge;
import app.video.downloader.core.data.AppConstants;

/**
 * Instagram's sign-in page in a WebView. The session cookie the server sets stays in the WebView's
 * cookie store, where the API client reads it; the page reports the signed-in user through
 * SignInBridge.
 */
public class InstagramActivity extends AppCompatActivity {
    public InstagramActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new InstagramActivityBinding(null, getLayoutInflater().inflate(R.layout.activity_instagram, null));
        setContentView(binding.getRoot());
        // The swipe layout is only a container here; pulling does not reload the page.
        binding.mSwipeRefresh.setEnabled(false);
        WebView webView = binding.mWebView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Needs JavaScript on; the page reaches SignInBridge under the name Android.
        webView.addJavascriptInterface(new SignInBridge(this), "Android");
        // Keeps the form's pages in this WebView instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(AppConstants.BASE_URL + "accounts/login/");
    }

    /**
     * Makes the user the current account, adds it to the account list (replacing an earlier
     * sign-in of the same user) and opens the home screen again with it.
     */
    public void onSignedIn(String userJson) {
        Gson gson = new Gson();
        FeedItem user = gson.fromJson(userJson, FeedItem.class);
        SharedPreferences prefs = InstaPrefs.getInstance(this).prefs;
        // An empty or missing stored string parses to null, which is handled below.
        ArrayList<FeedItem> accounts = gson.fromJson(prefs.getString("MultiUserList", ""), new AccountListTypeToken(this).getType());
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        // Walks backward so that removing index i skips no entry. Every earlier copy of the same
        // pk is dropped.
        for (int i = accounts.size() - 1; i >= 0; i--) {
            // user.pk must not be null, or equals throws.
            if (user.pk.equals(accounts.get(i).pk)) {
                accounts.remove(i);
            }
        }
        accounts.add(user);
        // apply writes to disk in the background. The values are readable at once for the next
        // screen.
        prefs.edit()
                .putString("Fullname", user.fullName)
                .putString("Username", user.username)
                .putString("ProfileImageUrl", user.profilePicUrl)
                .putString("MultiUserList", gson.toJson(accounts))
                // The account's session cookie, for switching back to it (AccountListAdapter).
                .putString("Session" + user.pk, CookieManager.getInstance().getCookie(AppConstants.BASE_URL))
                .apply();
        // CLEAR_TOP returns to an existing MainScreen and closes the screens above it, instead of
        // stacking a second one.
        startActivity(new Intent(this, MainScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
