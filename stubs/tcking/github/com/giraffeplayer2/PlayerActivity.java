// Stand-in for giraffeplayer2's PlayerActivity (not served): a plain player screen playing the "__video_info__" video.
package tcking.github.com.giraffeplayer2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import y.a.a.a.b0;
import y.a.a.a.g0;

public class PlayerActivity extends Activity {
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plays through Android's own VideoView and MediaController, not giraffeplayer2's
        // ijkplayer-backed view, so the formats and controls are those of the platform player.
        videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        setContentView(videoView);
        g0 videoInfo = getIntent().getParcelableExtra("__video_info__");
        if (videoInfo != null) {
            b0.i.current = videoView;
            videoView.setVideoURI(videoInfo.uri);
            videoView.start();
        }
    }
}
