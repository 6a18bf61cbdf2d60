/*
 * Binds a full-screen viewer layout that declares no variables. The constructor maps the root
 * view's tree into an eight-slot array, casts each slot to its widget type, hands the pager, close
 * icon, dot strip, footer and three action buttons to the ViewerBaseBinding constructor, then
 * marks itself dirty. The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, each under the instance lock.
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

public class ActivityFullViewBinding extends ViewerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids start at 1, and the highest slot, 7, gives the array size of 8 used below.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout mRootLayout;

    /**
     * Starts at -1, which already counts as pending, before the constructor's invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_view, 1);
        sViewsWithIds.put(R.id.im_close, 2);
        sViewsWithIds.put(R.id.SliderDots, 3);
        sViewsWithIds.put(R.id.lnr_footer, 4);
        sViewsWithIds.put(R.id.imRepost, 5);
        sViewsWithIds.put(R.id.imDownload, 6);
        sViewsWithIds.put(R.id.imShare, 7);
    }

    public ActivityFullViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree once and returns the views by slot, so the private
        // constructor can cast each slot to its widget type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFullViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the id table, so bindings[4] is lnr_footer and bindings[1] is vp_view.
        // The casts must follow the superclass parameter order, and the three FloatingActionButton
        // slots (6, 5, 7) would still compile if swapped.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[4],
                (ImageView) bindings[2],
                (FloatingActionButton) bindings[6],
                (FloatingActionButton) bindings[5],
                (FloatingActionButton) bindings[7],
                (LinearLayout) bindings[3],
                (ViewPager) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag("layout/activity_full_view_0");
        // Storing this binding under R.id.dataBinding on the root lets later lookups on that view
        // return this object.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings answers true until
        // executeBindings has run.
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
