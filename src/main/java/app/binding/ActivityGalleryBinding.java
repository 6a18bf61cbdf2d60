/*
 * Binds a tabbed gallery layout that embeds a header layout as a child binding. The constructor
 * maps six slots (root, the included header in slot 1, then four views by id), passes them to
 * ActivityTabsBaseBinding, registers the header as contained and marks both bindings dirty.
 * Pending work is this binding's mDirtyFlags or the header's own state. executeBindings clears the
 * local flag and then runs the header's pending bindings, so one call refreshes both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityGalleryBinding extends ActivityTabsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mRootLayout;

    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include lives in the root (index 0), and its binding lands in slot 1, which is why
        // the id table below starts at 2.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLTab, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.banner_container, 5);
    }

    public ActivityGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers slots 0 to 5: root, header, then RLTab, tabs, viewpager and
        // banner_container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses a local field count of 1 where the id-only bindings pass 0. Slots 2, 5, 1, 3 and 4
        // are handed over in the order container, tab header, header binding, tab strip, pager.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[2],
                (LinearLayout) bindings[5],
                (HeaderBaseBinding) bindings[1],
                (TabLayout) bindings[3],
                (ViewPager) bindings[4]);
        // setContainedBinding links the header to this binding as its parent. The check skips the
        // link when slot 1 came back empty.
        if (this.mLayoutHeader != null) {
            setContainedBinding(this.mLayoutHeader);
        }
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag("layout/activity_gallery_0");
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending while the header has work left.
        if (this.mLayoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The header is invalidated as well, so both
            // rebind on the next pass.
            this.mDirtyFlags = 2;
        }
        this.mLayoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs after the local flag is cleared, so a single executeBindings call on this binding
        // also applies the header's pending bindings.
        executeBindingsOn(this.mLayoutHeader);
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
