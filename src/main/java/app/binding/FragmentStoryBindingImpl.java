/*
 * Wraps an inflated story-list screen so its progress bar, list, swipe container and two text
 * views are reachable as typed fields. The public constructor has mapBindings fill a six-slot
 * array from the view tree. The private constructor then casts those slots and hands them to the
 * superclass. The layout declares no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only move one dirty flag: set on construction and cleared when the rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;

public class FragmentStoryBindingImpl extends FragmentStoryBinding {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 belongs to the root, so IDs
     * start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvLoadMore, 4);
        sViewsWithIds.put(R.id.pr_loading_bar, 5);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set (-1), so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentStoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus the five IDs in sViewsWithIds; null means no included
        // layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private FragmentStoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The leading 0 is the number of observable local fields, which matches onFieldChange
        // never handling one.
        super(bindingComponent, view,
                0
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag("layout/fragment_story_0");
        // Lets DataBindingUtil.getBinding(view) return this object later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction the flags are 1, so this returns true until executeBindings
            // resets them to 0.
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
        // False tells the caller the variable ID is not handled; this layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
