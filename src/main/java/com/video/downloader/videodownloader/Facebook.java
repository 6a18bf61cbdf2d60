package com.video.downloader.videodownloader;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.binding.FbBinding;
import app.download.ui.FacebookClickListener;
import app.download.ui.FacebookDownloadClickListener;
import app.download.ui.FacebookPasteClickListener;
import app.download.ui.LinkDownloader;
import app.download.ui.OpenChromeTabListener;
import app.download.ui.OpenChromeTabListenerCopy;
import app.media.DialogUtils;

/**
 * Facebook screen: downloads the video of a Facebook link into the Facebook folder. The link comes from the
 * "CopyIntent" extra or is pasted; the two top icons open the configured page in a custom tab.
 */
public class Facebook extends AppCompatActivity {
    public FbBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent; setContentView then places it in the window.
        binding = new FbBinding(null, getLayoutInflater().inflate(R.layout.activity_fb, null));
        setContentView(binding.getRoot());
        initViews();
    }

    public void initViews() {
        // The extra is absent when the screen is not opened with a copied link; setText(null) then
        // leaves the field empty.
        binding.editText.setText(getIntent().getStringExtra("CopyIntent"));
        binding.closeIcon.setOnClickListener(new FacebookClickListener(this));
        binding.shareIcon.setOnClickListener(new OpenChromeTabListener(this));
        binding.menuIcon.setOnClickListener(new OpenChromeTabListenerCopy(this));
        binding.starIcon.setOnClickListener(new FacebookDownloadClickListener(this));
        binding.moreIcon.setOnClickListener(new FacebookPasteClickListener(this));
    }

    /** Back. */
    public void handleClick() {
        onBackPressed();
    }

    /** Download. */
    public void onDownloadClicked(View view) {
        // The folder is read at tap time, because DialogUtils may set its folders anew.
        LinkDownloader.download(this, binding.editText.getText().toString(), DialogUtils.facebookDir);
    }

    /** Paste. */
    public void onPasteClicked(View view) {
        LinkDownloader.paste(this, binding.editText);
    }
}
