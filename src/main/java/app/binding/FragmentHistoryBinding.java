/*
 * Binds the history fragment layout, which declares no variables. The constructor maps four slots
 * (the root plus three views by id), passes the file list, refresh container and empty-state text
 * to FragmentHistoryBaseBinding, tags the root and schedules a rebind. mDirtyFlags is the only
 * state: 1 after invalidateAll, 0 after executeBindings, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.databinding.DataBindingComponent;

public class FragmentHistoryBinding extends FragmentHistoryBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mRootLayout;

    public long mDirtyFlags = -1;

    static {
        // tv_NoResult, swiperefresh and rv_fileList take slots 1 to 3 after the root, which gives
        // the size of 4 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.rv_fileList, 3);
    }

    public FragmentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (rv_fileList) becomes the list, slot 2 the refresh container and slot 1 the
        // empty-state text.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (TextView) bindings[1]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag("layout/fragment_history_0");
        // Storing this binding on the root lets later lookups on that view return this object.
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
