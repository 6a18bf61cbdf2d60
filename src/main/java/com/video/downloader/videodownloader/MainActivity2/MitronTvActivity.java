package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.binding.GlobalUiBinding;
import app.download.ui.LinkDownloader;
import app.media.DialogUtils;
import app.navigation.MitronTvChromeTabAltListener;
import app.navigation.MitronTvChromeTabListener;
import app.navigation.MitronTvFooterClickListener;
import app.navigation.MitronTvHeaderClickListener;
import app.navigation.MitronTvTabClickListener;

/**
 * Mitron screen: downloads the video of a Mitron link into the Mitron folder. The link comes from the
 * "CopyIntent" extra or is pasted; the two top icons open the configured page in a custom tab.
 */
public class MitronTvActivity extends AppCompatActivity {
    public GlobalUiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new GlobalUiBinding(null, getLayoutInflater().inflate(R.layout.layout_global_ui, null));
        setContentView(binding.getRoot());
        initViews();
    }

    public void initViews() {
        binding.appName.setText(R.string.mitron_title);
        binding.editText.setText(getIntent().getStringExtra("CopyIntent"));
        binding.appIcon.setOnClickListener(new MitronTvHeaderClickListener(this));
        binding.loginButton.setOnClickListener(new MitronTvFooterClickListener(this));
        binding.pasteButton.setOnClickListener(new MitronTvTabClickListener(this));
        binding.imageGz1.setOnClickListener(new MitronTvChromeTabListener(this));
        binding.imageGz2.setOnClickListener(new MitronTvChromeTabAltListener(this));
    }

    /** Back. */
    public void _lambda$initViews$0$MitronActivity(View view) {
        onBackPressed();
    }

    /** Download. */
    public void _lambda$initViews$1$MitronActivity(View view) {
        LinkDownloader.download(this, binding.editText.getText().toString(), DialogUtils.mitronDir);
    }

    /** Paste. */
    public void _lambda$initViews$2$MitronActivity(View view) {
        LinkDownloader.paste(this, binding.editText);
    }
}
