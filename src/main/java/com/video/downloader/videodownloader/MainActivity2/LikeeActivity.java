package com.video.downloader.videodownloader.MainActivity2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dd.free.all.video.downloader.videodownloader.R;

import app.binding.GlobalUiBinding;
import app.download.ui.LinkDownloader;
import app.media.DialogUtils;

/**
 * Likee screen (the home tab's Likee button): downloads the video of a Likee link into the Likee
 * folder. The link comes from the "CopyIntent" extra or is pasted.
 */
public class LikeeActivity extends AppCompatActivity {
    public GlobalUiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new GlobalUiBinding(null, getLayoutInflater().inflate(R.layout.layout_global_ui, null));
        setContentView(binding.getRoot());
        binding.appName.setText(R.string.likee_title);
        binding.editText.setText(getIntent().getStringExtra("CopyIntent"));
        binding.appIcon.setOnClickListener(v -> onBackPressed());
        binding.loginButton.setOnClickListener(v -> LinkDownloader.download(this, binding.editText.getText().toString(), DialogUtils.likeeDir));
        binding.pasteButton.setOnClickListener(v -> LinkDownloader.paste(this, binding.editText));
        // Likee has no page of its own to open: its site buttons are hidden.
        ((View) binding.imageGz1.getParent()).setVisibility(View.GONE);
        ((View) binding.imageGz2.getParent()).setVisibility(View.GONE);
    }
}
