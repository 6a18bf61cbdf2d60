/*
 * Binds the main screen: a drawer root containing a header include, a drawer include, two lists, a
 * swipe container and a progress bar. It owns two child bindings. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag and then forward to
 * the header and drawer children. The constructor registers those children with
 * setContainedBinding before invalidateAll reaches them. Both must be non-null, since every method
 * calls them without checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;

public class MainActivityBinding extends MainActivityBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots, the same count passed to mapBindings. setIncludes(1, ...) says the view in
        // slot 1 holds layout_header, inflated into slot 3. setIncludes(2, ...) puts
        // layout_drawer, held by the view in slot 2, into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_header"}, new int[]{3}, new int[]{R.layout.layout_header});
        sIncludes.setIncludes(2, new String[]{"layout_drawer"}, new int[]{4}, new int[]{R.layout.layout_drawer});
        sViewsWithIds = new SparseIntArray();
        // ID'd views take slots 5 to 8, after the root (0), the two include parents (1, 2) and the
        // two includes (3, 4).
        sViewsWithIds.put(R.id.RVUserList, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.RVTimelineList, 7);
        sViewsWithIds.put(R.id.pr_loading_bar, 8);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observable local fields, one per included binding.
        super(bindingComponent, view,
                2,
                (RecyclerView) bindings[7]
                , (RecyclerView) bindings[5]
                , (DrawerLayout) bindings[0]
                , (HeaderBaseBinding) bindings[3]
                , (DrawerBaseBinding) bindings[4]
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[8]
                , (SwipeRefreshLayout) bindings[6]);
        this.drawerLayout.setTag("layout/activity_main2_0");
        // Makes this binding the parent of each include, so they are rebound along with it.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutDrawer);
        // Each tag uses its slot number: "binding_2" for the slot-2 view and "binding_1" for slot
        // 1.
        this.linearLayout.setTag("binding_2");
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag("binding_1");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2, the bit just above the two local-field bits, and marks a full rebind.
            mDirtyFlags = 4;
        }
        layoutHeader.invalidateAll();
        layoutDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; a child is asked only when nothing is
        // pending here.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in the header, then the drawer, after this binding's own flags
        // are cleared.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutDrawer);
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
