/*
 * Binds a progress layout that has only a root view. The constructor maps a one-slot array, keeps
 * the root, tags it with the layout name, stores itself on the root and schedules a rebind.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.databinding.DataBindingComponent;

public class ProgressLoadingBinding extends EmptyBaseBinding {
    public final LinearLayout mRootLayout;

    public long mDirtyFlags = -1;

    public ProgressLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // With no includes and no id table, the single slot holds only the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ProgressLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Unlike the dialog and item bindings, the root keeps the layout name as its tag.
        this.mRootLayout.setTag("layout/progress_loading_0");
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so the binding reports pending until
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
