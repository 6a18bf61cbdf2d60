/*
 * Screen that shows a web page in a WebView, taking the address and header title from the URL and
 * Title intent extras. onCreate sets up the header, applies a saved language to the resources and
 * then calls loadUrl. The swipe gesture calls loadUrl again with the same address. The spinner
 * follows page progress through the WebChromeClient, and UrlLoadingClient keeps link navigation
 * inside this WebView.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.Locale;

import app.binding.ActivityWebviewBinding;

public class WebViewActivity extends androidx.appcompat.app.AppCompatActivity {
    public ActivityWebviewBinding binding;
    public String title = "", url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_webview);
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("Title");

        binding.header.infoButton.setVisibility(View.GONE);
        binding.header.titleText.setVisibility(View.VISIBLE);
        binding.header.titleText.setText(title);
        binding.header.backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        // The language code is read from AppLangPref under the key en and falls back to en when it
        // is unset.
        SharedPreferences sharedPre = WebViewActivity.this.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        String mLanguageCode = sharedPre.getString("en", null);

        if (mLanguageCode == null) {
            mLanguageCode = "en";
        }
        Locale locale = new Locale(mLanguageCode);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        // Changes the shared Resources configuration in place, so strings loaded after this use
        // the chosen locale. The header text already set above keeps the value it had.
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);


        // Shows the spinner before the first progress callback arrives.
        binding.swipeRefresh.setRefreshing(true);
        loadUrl(url);

        binding.swipeRefresh.setOnRefreshListener(() -> loadUrl(url));
    }


    /**
     * Sets both clients and the settings again on every call, then loads, so a refresh starts the
     * given address over.
     */
    public void loadUrl(String urlLink)
    {
        binding.webView.setWebViewClient(new UrlLoadingClient());
        binding.webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs from 0 to 100, and any value below 100 turns the spinner on, so it
                // shows during every navigation, not just the first.
                if (progress == 100)
                {
                    binding.swipeRefresh.setRefreshing(false);
                } else {
                    binding.swipeRefresh.setRefreshing(true);
                }
            }
        });
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        binding.webView.loadUrl(urlLink);
    }

    public class UrlLoadingClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every clicked link in this same WebView and returns true, so no external
            // browser is opened.
            view.loadUrl(url);
            return true;
        }
    }



}
