/*
 * Pages through a list of local files in a ViewPager, one full-screen image per page, loaded by
 * Glide from the file path. Files whose names end in .mp4 get a visible play button that opens the
 * file in an external video viewer through a content URI. Each page also has share and delete
 * buttons, and a delete that succeeds on disk is reported to PhotoFullView.deleteItem with the
 * page index. getItemPosition marks every page as changed, so pages built with old indices are
 * dropped and rebuilt after notifyDataSetChanged.
 */
package app.ui;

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
import com.video.downloader.videodownloader.MainActivity.PhotoFullView;

import app.media.DialogUtils;

import java.io.File;
import java.util.ArrayList;

public class FullViewPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Read by index in getCount and in every click handler; the adapter deletes the file on disk
     * but leaves updating this list to PhotoFullView.deleteItem.
     */
    public ArrayList<File> files;

    public PhotoFullView photoView;

    public FullViewPagerAdapter(Context context2, ArrayList<File> files2, PhotoFullView photoView2) {
        this.context = context2;
        this.files = files2;
        this.photoView = photoView2;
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
        // attachToRoot is false because the page is added to the container explicitly a few lines
        // below.
        View inflate = this.inflater.inflate(R.layout.slidingimages_layout, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.im_vpPlay);
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.im_share);
        ImageView imageView3 = (ImageView) inflate.findViewById(R.id.im_delete);
        Glide.with(this.context).load(this.files.get(i).getPath()).into((ImageView) inflate.findViewById(R.id.im_fullViewImage));
        viewGroup.addView(inflate, 0);
        if (this.files.get(i).getName().endsWith(".mp4")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(DialogUtils.contentUri(FullViewPagerAdapter.this.context, FullViewPagerAdapter.this.files.get(i)), "video/*");
                // The read-grant flag lets the chosen viewer open the content URI without its own
                // access to the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                FullViewPagerAdapter.this.context.startActivity(intent);
            }
        });
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteItem is called only when File.delete reports success, so a failed delete
                // leaves the page and list unchanged.
                if (FullViewPagerAdapter.this.files.get(i).delete()) {
                    FullViewPagerAdapter.this.photoView.deleteItem(i);
                }
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same .mp4 suffix test as the play button; every other file is shared as
                // an image.
                if (FullViewPagerAdapter.this.files.get(i).getName().endsWith(".mp4")) {
                    DialogUtils.shareVideo(FullViewPagerAdapter.this.context, FullViewPagerAdapter.this.files.get(i).getPath());
                } else {
                    DialogUtils.shareImage(FullViewPagerAdapter.this.context, FullViewPagerAdapter.this.files.get(i).getPath());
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
        // -2 is PagerAdapter.POSITION_NONE: after a delete, notifyDataSetChanged destroys and
        // re-instantiates every page, so the file that moved from index 3 to 2 gets handlers
        // capturing 2.
        return -2;
    }
}
