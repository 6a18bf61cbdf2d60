/*
 * Binds the following-list fragment layout, which declares no variables. The constructor maps five
 * slots (the root plus four views by id), passes the progress bar, list, refresh container and
 * empty-state text to FragmentListBaseBinding, tags the root and schedules a rebind. mDirtyFlags
 * tracks pending work: set to 1 by invalidateAll, cleared by executeBindings, read by
 * hasPendingBindings, always under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.databinding.DataBindingComponent;

public class FragmentFollowingBinding extends FragmentListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mRootLayout;

    public long mDirtyFlags = -1;

    static {
        // Ids fill slots 1 to 4 after the root in slot 0, which gives the size of 5 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.pr_loading_bar, 4);
    }

    public FragmentFollowingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFollowingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse table order: 4 is the progress bar, 3 the list, 2 the
        // refresh container and 1 the empty-state text.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (TextView) bindings[1]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag("layout/fragment_following_0");
        // Storing this binding on the root lets later lookups on that view return this object.
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1 and schedules a rebind, so the binding reports pending until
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
