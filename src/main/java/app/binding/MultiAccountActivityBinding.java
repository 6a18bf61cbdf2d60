/*
 * Binds the account-list screen: a root holding an included header, a list of accounts and an
 * add-account text view. The header is a child binding, so invalidating, checking and executing
 * bindings here also reach it. The constructor registers it with setContainedBinding before the
 * invalidateAll call that touches it. This binding's own state is a single dirty bit, 2, cleared
 * by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.free.all.video.downloader.videodownloader.R;

public class MultiAccountActivityBinding extends MultiAccountActivityBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots; setIncludes(0, ...) means the root in slot 0 holds layout_header, inflated
        // into slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // IDs take slots 2 and 3, after the root and the include.
        sViewsWithIds.put(R.id.rvMultiAccountList, 2);
        sViewsWithIds.put(R.id.tvAddNewAccount, 3);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MultiAccountActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MultiAccountActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, for the header include.
        super(bindingComponent, view,
                1
                , (HeaderBaseBinding) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]);
        setContainedBinding(this.layoutHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag("layout/activity_multi_account_0");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit just after the single local-field bit.
            mDirtyFlags = 2;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; a pending header still makes the whole
        // screen pending.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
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
