/*
 * Binding for a search screen whose LinearLayout root includes a header layout. The constructor
 * maps 8 slots, links the header binding as a contained child, tags the root and requests a first
 * rebind. Dirty state is tied to the header: invalidating or executing this binding does the same
 * to the header, and pending work in either one counts as pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.databinding.DataBindingComponent;

public class SearchUserBinding extends SearchUserBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 0 and fills slot 1 with the header's binding, which the
        // base class receives as HeaderBaseBinding.
        INCLUDES.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.RLEdittextLayout, 2);
        VIEW_IDS.put(R.id.etSearchText, 3);
        VIEW_IDS.put(R.id.imSearch, 4);
        VIEW_IDS.put(R.id.tv_NoResult, 5);
        VIEW_IDS.put(R.id.rvUserSearchLis, 6);
        VIEW_IDS.put(R.id.viewpager, 7);
    }

    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public SearchUserBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, VIEW_IDS));
    }

    private SearchUserBinding(DataBindingComponent component, View view, Object[] views) {
        // Views are passed by slot. For example, R.id.etSearchText maps to 3, so views[3] is cast
        // to the EditText.
        super(component, view, 1, (RelativeLayout) views[2], (EditText) views[3], (HeaderBaseBinding) views[1], (ImageView) views[4], (RecyclerView) views[6], (TextView) views[5],
                (ViewPager) views[7]);
        this.dirtyFlags = -1;
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag("layout/activity_search_user_0");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's own flags are cleared first; then the header executes its pending
        // bindings.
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
            // 2 is the invalidate-all bit; bit 1 belongs to the single local field counted by
            // localFieldCount.
            this.dirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
