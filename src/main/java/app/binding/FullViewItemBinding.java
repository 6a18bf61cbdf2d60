/*
 * Binds a single full-view item layout, which declares no variables. The constructor maps ten
 * slots (the root plus nine views by id) and passes the nine views to VideoItemBaseBinding. It
 * then clears the root's tag, stores itself on the root and schedules a rebind. mDirtyFlags tracks
 * pending work under the instance lock, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.databinding.DataBindingComponent;

public class FullViewItemBinding extends VideoItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mRootLayout;

    public long mDirtyFlags = -1;

    static {
        // Ids fill slots 1 to 9 after the root, giving the array size of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_fullViewImage, 1);
        sViewsWithIds.put(R.id.im_vpPlay, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.rel_share, 4);
        sViewsWithIds.put(R.id.im_share, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
        sViewsWithIds.put(R.id.rel_delete, 7);
        sViewsWithIds.put(R.id.im_delete, 8);
        sViewsWithIds.put(R.id.tv_download, 9);
    }

    public FullViewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FullViewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the table. For example,
        // bindings[8] (im_delete) comes first and bindings[3] (videoView) last. The four ImageView
        // slots and the two RelativeLayout slots would still compile if swapped.
        super(bindingComponent, root, 0,
                (ImageView) bindings[8],
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (VideoView) bindings[3]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag instead of storing a layout name as the activity bindings do.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so the item reports pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
