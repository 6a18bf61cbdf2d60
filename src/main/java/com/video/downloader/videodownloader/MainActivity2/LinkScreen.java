package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;

import app.binding.GlobalUiBinding;
import app.download.ui.LinkDownloader;

/**
 * A platform's link screen: downloads the video of a link into the platform's folder. The link
 * comes from the "CopyIntent" extra or is pasted.
 */
public abstract class LinkScreen extends AppCompatActivity {
    public GlobalUiBinding binding;

    /** The screen's title. */
    protected abstract int title();

    /** The platform's folder (read when downloading: DialogUtils sets its folders anew). */
    protected abstract File folder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses may touch binding only after this super call.
        binding = new GlobalUiBinding(null, getLayoutInflater().inflate(R.layout.layout_global_ui, null));
        setContentView(binding.getRoot());
        // title() returns a string resource id, such as an R.string value.
        binding.appName.setText(title());
        binding.editText.setText(getIntent().getStringExtra("CopyIntent"));
    }

    public void download() {
        // folder() is called on each download, so a folder that DialogUtils has set since onCreate
        // is still used.
        LinkDownloader.download(this, binding.editText.getText().toString(), folder());
    }

    public void paste() {
        LinkDownloader.paste(this, binding.editText);
    }
}
