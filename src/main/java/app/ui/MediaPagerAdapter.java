/*
 * Pages through MediaItem entries, each showing a Glide-loaded thumbnail with full disk caching.
 * Video items show a play button; tapping it reveals the page's VideoView and plays the item's
 * videoUrl with a MediaController attached, hiding the VideoView again when playback completes.
 * Pages are inflated views added to and removed from the ViewPager directly, and no pager state is
 * saved. With no getItemPosition override, existing pages are kept as they are when
 * notifyDataSetChanged is called.
 */
package app.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.util.ArrayList;

public class MediaPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<MediaItem> items;

    public MediaPagerAdapter(ArrayList<MediaItem> items2, Context context2) {
        this.context = context2;
        this.items = items2;
    }

    @Override // m.c0.a.a
    public int getCount() {
        return this.items.size();
    }

    @Override // m.c0.a.a
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // the key object.
        return view == object;
    }

    @Override // m.c0.a.a
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the page root's layout params are not resolved against
        // the pager.
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        View inflate = layoutInflater.inflate(R.layout.slidingimages_layout, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.im_fullViewImage);
        final ImageView imageView2 = (ImageView) inflate.findViewById(R.id.im_vpPlay);
        final VideoView videoView = (VideoView) inflate.findViewById(R.id.videoView);
        // The page layout is the gallery's: its share and delete controls are the gallery's; FullView has its own buttons.
        inflate.findViewById(R.id.rel_share).setVisibility(View.GONE);
        inflate.findViewById(R.id.rel_delete).setVisibility(View.GONE);
        // Only items flagged isVideo get the play button; for images it is GONE, so no tap can
        // start playback.
        if (this.items.get(i).isVideo) {
            imageView2.setVisibility(View.VISIBLE);
        } else {
            imageView2.setVisibility(View.GONE);
        }
        // Only the thumbnail is loaded up front; the video stream is fetched only after the play
        // button is tapped.
        Glide.with(this.context).load(this.items.get(i).thumbnail).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoView.setVisibility(View.VISIBLE);
                try {
                    MediaController controller = new MediaController(MediaPagerAdapter.this.context);
                    controller.setAnchorView(videoView);
                    // The URL is read at tap time from the list entry at the captured index i.
                    Uri parse = Uri.parse(MediaPagerAdapter.this.items.get(i).videoUrl);
                    videoView.setMediaController(controller);
                    videoView.setVideoURI(parse);
                    // setVideoURI prepares the player asynchronously, so this start records the
                    // request and playback begins once preparation finishes.
                    videoView.start();
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                        }
                    });
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // 8 is View.GONE, hiding the video surface after playback ends; the
                            // next tap on play makes it visible again.
                            videoView.setVisibility(8);
                        }
                    });
                } catch (Exception e) {
                    // A setup failure is only logged, and the VideoView stays visible since it was
                    // shown before the try block.
                    e.printStackTrace();
                }
            }
        });
        ((ViewPager) viewGroup).addView(inflate, 0);
        return inflate;
    }

    @Override // m.c0.a.a
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        ((ViewPager) viewGroup).removeView((View) object);
    }

    @Override // m.c0.a.a
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override // m.c0.a.a
    public Parcelable saveState() {
        // Returning null means the adapter keeps no state across configuration changes.
        return null;
    }
}
