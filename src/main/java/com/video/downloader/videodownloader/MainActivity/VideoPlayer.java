/*
 * Plays a local video file. The VideoView built in code is the whole screen, a MediaController
 * gives it play, pause and seek, and playback starts as soon as the activity is created.
 */
package com.video.downloader.videodownloader.MainActivity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * Plays the saved video whose path comes in the "PathVideo" extra, with the standard controls.
 */
public class VideoPlayer extends AppCompatActivity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        MediaController controller = new MediaController(this);
        // The controller's bar is placed over the video view.
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        setContentView(videoView);
        // Without the "PathVideo" extra the screen stays blank and nothing plays.
        String path = getIntent().getStringExtra("PathVideo");
        if (path != null) {
            videoView.setVideoURI(Uri.fromFile(new File(path)));
            videoView.start();
        }
    }
}
