/*
 * Binds one timeline post row: a user header with avatar and name, and a post image with play and
 * like icons. The row also has a like count, a dots row, share, repost and download buttons, tag
 * text with a drop-down, and a post time. mapBindings fills fifteen slots, the root plus fourteen
 * IDs. The private constructor reorders them into TimelineItemBindingBase's parameter order. No
 * variables or observable fields exist, so each rebind only clears the dirty flag set at
 * construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dd.free.all.video.downloader.videodownloader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TimelineItemBinding extends TimelineItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 14 in layout order; the row root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LLTimeLineUser, 1);
        sViewsWithIds.put(R.id.imProfileImage, 2);
        sViewsWithIds.put(R.id.tvProfileName, 3);
        sViewsWithIds.put(R.id.imTimeLineImage, 4);
        sViewsWithIds.put(R.id.imPlayIcon, 5);
        sViewsWithIds.put(R.id.imLikeIcon, 6);
        sViewsWithIds.put(R.id.tvLikeCount, 7);
        sViewsWithIds.put(R.id.SliderDots, 8);
        sViewsWithIds.put(R.id.imShareTimeline, 9);
        sViewsWithIds.put(R.id.imRepostTimeline, 10);
        sViewsWithIds.put(R.id.imDownloadTimeline, 11);
        sViewsWithIds.put(R.id.tvTagText, 12);
        sViewsWithIds.put(R.id.imDropDownText, 13);
        sViewsWithIds.put(R.id.tvPostTime, 14);
    }

    public long mDirtyFlags = -1L;

    public TimelineItemBinding(DataBindingComponent bindingComponent, View view) {
        // 15 is one root slot plus 14 IDs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private TimelineItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the base constructor; for example, slot 11 (download) is the third view
        // argument and slot 0 (root) the eleventh.
        super(bindingComponent, view,
                0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[12]);
        // rootLayout is the slot-0 view assigned by the superclass.
        this.rootLayout.setTag("layout/item_timeline_0");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 replaces the initial -1, leaving a single pending bit.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are recognised.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
