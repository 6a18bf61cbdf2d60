/*
 * Binds one row of an account list: a profile block, a round avatar, a name, a user name and a
 * current-account label. mapBindings fills six slots, the root plus five IDs. The private
 * constructor passes them to ItemMultiAccountBindingBase in that class's own order, so a slot
 * renumbered in sViewsWithIds must also be moved in that call. With no variables or observables,
 * the only binding state is the single dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dd.free.all.video.downloader.videodownloader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMultiAccountBinding extends ItemMultiAccountBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLProfile, 1);
        sViewsWithIds.put(R.id.imImage, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvCurrentAccount, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemMultiAccountBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ItemMultiAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // tvCurrentAccount comes from slot 5 but is passed before tvName (slot 3) and tvUserName
        // (slot 4), following the base constructor's parameter order.
        super(bindingComponent, view,
                0
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (CircleImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // rootLayout is the superclass field filled from slot 0.
        this.rootLayout.setTag("layout/item_multi_account_0");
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
            // Compared against zero rather than a specific bit, so any set bit counts as pending.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
