package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.binding.GlobalUiBinding;
import app.download.ui.LinkDownloader;
import app.media.DialogUtils;
import app.navigation.ShareChatFooterClickListener;
import app.navigation.ShareChatHeaderClickListener;
import app.navigation.ShareChatTabClickListener;
import app.navigation.ShareSessionTabListener;
import app.navigation.ShareTabListener;

/**
 * ShareChat screen: downloads the video of a ShareChat link into the ShareChat folder. The link comes from the
 * "CopyIntent" extra or is pasted; the two top icons open the configured page in a custom tab.
 */
public class ShareActivity extends AppCompatActivity {
    public GlobalUiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new GlobalUiBinding(null, getLayoutInflater().inflate(R.layout.layout_global_ui, null));
        setContentView(binding.getRoot());
        initViews();
    }

    public void initViews() {
        binding.appName.setText(R.string.sharechat_title);
        binding.editText.setText(getIntent().getStringExtra("CopyIntent"));
        binding.appIcon.setOnClickListener(new ShareChatHeaderClickListener(this));
        binding.loginButton.setOnClickListener(new ShareChatFooterClickListener(this));
        binding.pasteButton.setOnClickListener(new ShareChatTabClickListener(this));
        binding.imageGz1.setOnClickListener(new ShareSessionTabListener(this));
        binding.imageGz2.setOnClickListener(new ShareTabListener(this));
    }

    /** Back. */
    public void _lambda$initViews$0$ShareChatActivity(View view) {
        onBackPressed();
    }

    /** Download. */
    public void _lambda$initViews$1$ShareChatActivity(View view) {
        LinkDownloader.download(this, binding.editText.getText().toString(), DialogUtils.shareChatDir);
    }

    /** Paste. */
    public void _lambda$initViews$2$ShareChatActivity(View view) {
        LinkDownloader.paste(this, binding.editText);
    }
}
