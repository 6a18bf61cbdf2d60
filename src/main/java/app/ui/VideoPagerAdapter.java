/*
 * Pages through a list of local files in a ViewPager, one full-screen image per page, loaded by
 * Glide from the file path. Files whose names end in .mp4 show a play button that starts the app's
 * VideoPlayer with the file path in the PathVideo extra. Share and delete buttons act on the
 * current file, and a delete that succeeds on disk is reported to ViewActivity1.deleteImage with
 * the page index. getItemPosition marks every page as changed, so a data change rebuilds all pages
 * with fresh indices.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.video.downloader.videodownloader.MainActivity.VideoPlayer;
import com.video.downloader.videodownloader.MainActivity.ViewActivity1;

import app.media.DialogUtils;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class VideoPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Read by index in getCount and in every click handler; the adapter deletes the file on disk
     * but leaves updating this list to ViewActivity1.deleteImage.
     */
    public ArrayList<File> files;

    public ViewActivity1 viewerActivity;

    public VideoPagerAdapter(Context context2, ArrayList<File> files2, ViewActivity1 viewActivity) {
        this.context = context2;
        this.files = files2;
        this.viewerActivity = viewActivity;
        this.inflater = LayoutInflater.from(context2);
    }

    @Override // m.c0.a.a
    public int getCount() {
        return this.files.size();
    }

    @Override // m.c0.a.a
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override // m.c0.a.a
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the page is added to the container explicitly after the
        // image load is set up.
        View inflate = this.inflater.inflate(R.layout.slidingimages_layout, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.im_vpPlay);
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.im_share);
        ImageView imageView3 = (ImageView) inflate.findViewById(R.id.im_delete);
        Glide.with(this.context).load(this.files.get(i).getPath()).into((ImageView) inflate.findViewById(R.id.im_fullViewImage));
        viewGroup.addView(inflate, 0);
        // The play button is shown only for names ending in .mp4; every other file is treated as
        // an image.
        if (this.files.get(i).getName().endsWith(".mp4")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Playback stays inside the app: the path is passed as a plain string extra to
                // VideoPlayer rather than as a content URI.
                Intent intent = new Intent(VideoPagerAdapter.this.context, VideoPlayer.class);
                intent.putExtra("PathVideo", VideoPagerAdapter.this.files.get(i).getPath());
                VideoPagerAdapter.this.context.startActivity(intent);
            }
        });
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteImage is called only when File.delete reports success, so a failed delete
                // leaves the page and list untouched.
                if (VideoPagerAdapter.this.files.get(i).delete()) {
                    VideoPagerAdapter.this.viewerActivity.deleteImage(i);
                }
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same .mp4 suffix test as the play button to choose between sharing a
                // video and sharing an image.
                if (VideoPagerAdapter.this.files.get(i).getName().endsWith(".mp4")) {
                    DialogUtils.shareVideo(VideoPagerAdapter.this.context, VideoPagerAdapter.this.files.get(i).getPath());
                } else {
                    DialogUtils.shareImage(VideoPagerAdapter.this.context, VideoPagerAdapter.this.files.get(i).getPath());
                }
            }
        });
        return inflate;
    }

    @Override // m.c0.a.a
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override // m.c0.a.a
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    /**
     * No state is saved or restored, so the pager always rebuilds from the current file list.
     */
    @Override // m.c0.a.a
    public Parcelable saveState() {
        return null;
    }

    @Override // m.c0.a.a
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE: after a delete, notifyDataSetChanged recreates every
        // page, so the file that shifts from index 4 to 3 gets handlers capturing 3.
        return -2;
    }
}
