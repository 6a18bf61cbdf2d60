/*
 * View binding for a layout whose RelativeLayout root includes a header layout. The constructor
 * maps the inflated tree into a 7-slot array and hands the header binding and named views to the
 * base class. It then tags the root and requests a first rebind. Its own binding state is a single
 * dirty flag, and the header's bindings are refreshed and checked along with it. No variables are
 * declared.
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
import androidx.viewpager.widget.ViewPager;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.databinding.DataBindingComponent;

public class FavoriteBinding extends FavoriteBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0, the root, contains one include: layout_header at slot 1, which mapBindings fills
        // with the header's own binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        // Each id maps to its slot in the array mapBindings returns. For example, R.id.rvList
        // lands at slot 4 and is cast to RecyclerView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_NoResult, 2);
        VIEW_IDS.put(R.id.swiperefresh, 3);
        VIEW_IDS.put(R.id.rvList, 4);
        VIEW_IDS.put(R.id.pr_loading_bar, 5);
        VIEW_IDS.put(R.id.viewpager, 6);
    }

    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    public FavoriteBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEW_IDS));
    }

    private FavoriteBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 1, (HeaderBaseBinding) views[1], (ProgressBar) views[5], (RecyclerView) views[4], (SwipeRefreshLayout) views[3], (TextView) views[2], (ViewPager) views[6]);
        this.dirtyFlags = -1;
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.rootLayout = (RelativeLayout) views[0];
        // The dataBinding tag on the root view lets this binding be looked up from that view.
        this.rootLayout.setTag("layout/activity_favorite_actvity_0");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2, the bit after the one used by the single local field, the header. The header
            // is invalidated too, so both rebind together.
            this.dirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
