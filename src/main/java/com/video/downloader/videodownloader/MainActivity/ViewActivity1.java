/*
 * Shows a list of files, passed in by the launching intent, in a swipeable pager that starts at a
 * requested index. onCreate binds the layout, reads the "ImageDataFile" list and the "Position"
 * index, builds the adapter over that list, and wires the pager and the buttons to listener
 * objects that each receive this activity. deleteImage removes an entry from the same list the
 * adapter was built with, then notifies the adapter. The toolbar home item and onBackClicked both
 * lead to onBackPressed.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.binding.FullViewBaseBinding;
import app.media.DialogUtils;
import app.ui.FullViewClickListener;
import app.ui.VideoPagerAdapter;
import app.ui.ViewDeleteClickListener;
import app.ui.ViewNoOpClickListener;
import app.ui.ViewPagerPageListener;
import app.ui.ViewPlayClickListener;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public class ViewActivity1 extends AppCompatActivity {
    public ViewActivity1 activity;
    public FullViewBaseBinding binding;
    public ArrayList<File> imageFiles;
    public VideoPagerAdapter adapter;
    public int position = 0;

    /**
     * Takes a View so that it fits the click-handler signature.
     */
    public void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullViewBaseBinding fullViewBaseBinding = (FullViewBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_full_view1);
        this.binding = fullViewBaseBinding;
        this.activity = this;
        getSharedPreferences("AppLangPref", 0).edit();
        if (getIntent().getExtras() != null) {
            this.imageFiles = (ArrayList) getIntent().getSerializableExtra("ImageDataFile");
            this.position = getIntent().getIntExtra("Position", 0);
        }
        this.adapter = new VideoPagerAdapter(this, this.imageFiles, this);
        this.binding.viewPager.setAdapter(this.adapter);
        // Opens on the index from the intent, or on 0 when none was given; for example, Position 3
        // shows the fourth file.
        this.binding.viewPager.setCurrentItem(this.position);
        this.binding.viewPager.setOnPageChangeListener(new ViewPagerPageListener(this));
        this.binding.deleteButton.setOnClickListener(new ViewDeleteClickListener(this));
        this.binding.shareButton.setOnClickListener(new ViewPlayClickListener(this));
        this.binding.whatsappShareButton.setOnClickListener(new ViewNoOpClickListener(this));
        this.binding.closeButton.setOnClickListener(new FullViewClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the toolbar's up arrow, and the superclass is still called
        // afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity = this;
    }

    // Drops the deleted file from the pager and closes the viewer once no files are left.
    public void deleteImage(int oldPosition) {
        // remove(int) removes by index, so oldPosition must lie in 0..size-1; for example, with
        // files [a,b,c], oldPosition 1 leaves [a,c].
        this.imageFiles.remove(oldPosition);
        // The adapter is notified only after the removal, so the pager redraws without the removed
        // entry.
        this.adapter.notifyDataSetChanged();
        DialogUtils.showMessage(this.activity, getResources().getString(R.string.file_deleted));
        if (this.imageFiles.size() == 0) {
            onBackPressed();
        }
    }
}
