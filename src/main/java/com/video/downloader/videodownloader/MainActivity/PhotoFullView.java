/*
 * Shows a swipeable full-screen view of image files received from the launching intent, starting
 * at a given index. The file list comes from the "ImageDataFile" extra and the start index from
 * "Position", and the pager adapter is built on that list. The delete, share, repost and close
 * buttons each get a listener that holds this activity. deleteItem is the callback that shrinks
 * the list, refreshes the pager and leaves the screen once no file remains.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.ActivityGalleryFullViewBaseBinding;
import app.ui.FullViewPagerAdapter;
import app.ui.GalleryViewClickListener;
import app.ui.PhotoDeleteClickListener;
import app.ui.PhotoOpenClickListener;
import app.ui.PhotoPageListener;
import app.ui.PhotoSaveClickListener;
import app.media.DialogUtils;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class PhotoFullView extends AppCompatActivity {
    public ActivityGalleryFullViewBaseBinding binding;
    public int position = 0;
    public ArrayList<File> imageFiles;
    public PhotoFullView activity;

    public FullViewPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PhotoFullView.this, R.layout.activity_gallery_full_view);
        activity = PhotoFullView.this;

        SharedPreferences preferences = getSharedPreferences("AppLangPref", 0);
        SharedPreferences.Editor editor = preferences.edit();

        String language = preferences.getString("en", null);
        if (language == null) {
            language = "en";
        }
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);

        // Without extras, imageFiles stays null and position stays 0, so the adapter is built on a
        // null list.
        if (getIntent().getExtras() != null) {
            imageFiles = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
            position = getIntent().getIntExtra("Position",0);
        }
        adapter = new FullViewPagerAdapter(PhotoFullView.this, imageFiles, activity);
        binding.mViewPager.setAdapter(adapter);
        // This is set after setAdapter, because a ViewPager with no adapter ignores a request to
        // move to a page.
        binding.mViewPager.setCurrentItem(position);

        // setOnPageChangeListener keeps a single listener, replacing any one set before.
        binding.mViewPager.setOnPageChangeListener(new PhotoPageListener(this));

        binding.mDeleteButton.setOnClickListener(new PhotoDeleteClickListener(this));

        binding.mShareButton.setOnClickListener(new PhotoOpenClickListener(this));

        binding.mRepostButton.setOnClickListener(new PhotoSaveClickListener(this));

        binding.mCloseButton.setOnClickListener(new GalleryViewClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button acts as back, and super still runs for every item.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = PhotoFullView.this;
    }

    /**
     * position must be from 0 to size-1, or remove throws. Only this list shrinks here before the
     * pager is told to redraw. With one file left, deleting it makes the size 0 and the screen
     * closes through onBackPressed.
     */
    public void deleteItem(int position){
        imageFiles.remove(position);
        adapter.notifyDataSetChanged();
        DialogUtils.showToast(activity, getResources().getString(R.string.file_deleted));

        if (imageFiles.size()==0){
            onBackPressed();
        }
    }

    /**
     * It takes a View so it can serve as a click handler, and it only goes back.
     */
    public void onBackClicked(View view) {
        onBackPressed();
    }
}
