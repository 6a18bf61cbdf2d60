package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.binding.GlobalUiBinding;
import app.download.ui.LinkDownloader;
import app.media.DialogUtils;
import app.navigation.JoshIndiaChromeTabAltListener;
import app.navigation.JoshIndiaChromeTabListener;
import app.navigation.JoshIndiaFooterClickListener;
import app.navigation.JoshIndiaHeaderClickListener;
import app.navigation.JoshIndiaTabClickListener;

/**
 * Josh screen: downloads the video of a Josh link into the Josh folder. The link comes from the
 * "CopyIntent" extra or is pasted; the two top icons open the configured page in a custom tab.
 */
public class JoshIndia extends AppCompatActivity {
    public GlobalUiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new GlobalUiBinding(null, getLayoutInflater().inflate(R.layout.layout_global_ui, null));
        setContentView(binding.getRoot());
        initViews();
    }

    public void initViews() {
        binding.appName.setText(R.string.josh_title);
        binding.editText.setText(getIntent().getStringExtra("CopyIntent"));
        binding.appIcon.setOnClickListener(new JoshIndiaHeaderClickListener(this));
        binding.loginButton.setOnClickListener(new JoshIndiaFooterClickListener(this));
        binding.pasteButton.setOnClickListener(new JoshIndiaTabClickListener(this));
        binding.imageGz1.setOnClickListener(new JoshIndiaChromeTabListener(this));
        binding.imageGz2.setOnClickListener(new JoshIndiaChromeTabAltListener(this));
    }

    /** Back. */
    public void _lambda$initViews$0$JoshActivity(View view) {
        onBackPressed();
    }

    /** Download. */
    public void _lambda$initViews$1$JoshActivity(View view) {
        LinkDownloader.download(this, binding.editText.getText().toString(), DialogUtils.joshDir);
    }

    /** Paste. */
    public void _lambda$initViews$2$JoshActivity(View view) {
        LinkDownloader.paste(this, binding.editText);
    }
}
