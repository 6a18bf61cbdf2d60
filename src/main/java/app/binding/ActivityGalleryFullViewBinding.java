/*
 * Binds the gallery full-view layout, which declares no variables. The constructor maps seven
 * slots from the root's tree, passes the close icon, three action buttons, footer and pager to
 * ActivityGalleryFullViewBaseBinding, tags the root and schedules a rebind. mDirtyFlags is the
 * only state: invalidateAll sets it to 1, executeBindings resets it to 0 and hasPendingBindings
 * reports whether it is nonzero, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;

public class ActivityGalleryFullViewBinding extends ActivityGalleryFullViewBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids occupy slots 1 to 6 after the root in slot 0, so mapBindings is called with a size of 7.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout mRootLayout;

    /**
     * Starts at -1, which already counts as pending, until the constructor's invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_view, 1);
        sViewsWithIds.put(R.id.im_close, 2);
        sViewsWithIds.put(R.id.lnr_footer, 3);
        sViewsWithIds.put(R.id.imRepostShare, 4);
        sViewsWithIds.put(R.id.imShare, 5);
        sViewsWithIds.put(R.id.imDelete, 6);
    }

    public ActivityGalleryFullViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGalleryFullViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[6] is imDelete and goes to the delete parameter, while bindings[4]
        // is imRepostShare and goes to repost. A mismatch here would compile, because all three
        // buttons share a type.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (FloatingActionButton) bindings[6],
                (FloatingActionButton) bindings[4],
                (FloatingActionButton) bindings[5],
                (LinearLayout) bindings[3],
                (ViewPager) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag("layout/activity_gallery_full_view_0");
        // Storing this binding on the root lets later lookups on that view return this object.
        root.setTag(R.id.dataBinding, this);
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
        // Returns false for every id, meaning no variable of that id exists on this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
