/*
 * Binds one user-list row: a root holding a round story icon, a real name and a user name.
 * mapBindings fills four slots, the root plus three IDs. The private constructor passes them to
 * UserListItemBindingBase as root, real name, icon, user name. With no variables, rebinding only
 * resets the dirty flag the constructor sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dd.free.all.video.downloader.videodownloader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserListItemBinding extends UserListItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3; slot 0 is the row root.
        sViewsWithIds.put(R.id.story_icon, 1);
        sViewsWithIds.put(R.id.real_name, 2);
        sViewsWithIds.put(R.id.user_name, 3);
    }

    public long mDirtyFlags = -1L;

    public UserListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private UserListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The real name (slot 2) is passed before the icon (slot 1), following the base
        // constructor's order.
        super(bindingComponent, view,
                0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[3]);
        // rootLayout is the superclass field filled from slot 0.
        this.rootLayout.setTag("layout/item_user_list_0");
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
            // True right after construction, when the flags are 1.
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
