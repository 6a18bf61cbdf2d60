/*
 * Binds one row of a followed-user list: a profile block, a round avatar, two names and a
 * favourite icon. The view tree is mapped into six slots. The private constructor reorders them
 * into the argument order ItemFollowingUserBindingBase expects, so slot numbers and argument
 * positions must change together. The dirty flag is -1 at creation, 1 after the constructor's
 * invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dd.free.all.video.downloader.videodownloader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFollowingUserBinding extends ItemFollowingUserBindingBase {

    /**
     * IDs map to slots 1 to 5; the row root needs no ID because mapBindings puts it in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLProfile, 1);
        sViewsWithIds.put(R.id.imImage, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.imFav, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemFollowingUserBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ItemFollowingUserBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // imFav comes from slot 5 yet is the third view argument, ahead of imImage from slot 2.
        super(bindingComponent, view,
                0
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[5]
                , (CircleImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // rootLayout was assigned by the superclass constructor from slot 0, so it must be
        // non-null here.
        this.rootLayout.setTag("layout/item_following_user_list_0");
        view.setTag(R.id.dataBinding, this);
        // Leaves a rebind queued, so hasPendingBindings stays true until the first
        // executeBindings.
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
