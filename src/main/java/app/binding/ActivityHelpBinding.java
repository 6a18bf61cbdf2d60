/*
 * Binds the help screen layout, which includes a header layout. The constructor maps three slots
 * (the root, the header binding in slot 1 and LLHowtoDownload in slot 2), registers the header as
 * a contained binding and invalidates both. hasPendingBindings, invalidateAll and executeBindings
 * each act on this binding's mDirtyFlags first and then forward to the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.databinding.DataBindingComponent;

public class ActivityHelpBinding extends ActivityHelpBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout mRootLayout;

    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root (index 0) and its binding fills slot 1, so the only id
        // below takes slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LLHowtoDownload, 2);
    }

    public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root, the header binding and LLHowtoDownload.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed. Slot 2 goes in as the help container and slot 1 as
        // the header binding.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[2],
                (HeaderBaseBinding) bindings[1]);
        // Links the header to this binding as its parent, skipped when slot 1 came back empty.
        if (this.mLayoutHeader != null) {
            setContainedBinding(this.mLayoutHeader);
        }
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag("layout/activity_help_0");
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
        // Reports pending when only the header is dirty, even if this binding's flag is 0.
        if (this.mLayoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Marks the header dirty too, so both are refreshed by the rebind scheduled next.
        this.mLayoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Applies the header's pending bindings after clearing the local flag.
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
