/*
 * Binds a four-step how-to layout of alternating texts and images with no variables. The
 * constructor maps nine slots, hands the root and the eight views to HomeBaseBinding, tags the
 * base class's footer field, stores itself on the root and schedules a rebind. mDirtyFlags is the
 * only state, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.databinding.DataBindingComponent;

public class LayoutHowToBinding extends HomeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        // Texts take the odd slots and images the even slots from 2 to 8, so the root in slot 0
        // plus eight ids gives a size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHowTo1, 1);
        sViewsWithIds.put(R.id.im_howto1, 2);
        sViewsWithIds.put(R.id.tvHowTo2, 3);
        sViewsWithIds.put(R.id.im_howto2, 4);
        sViewsWithIds.put(R.id.tvHowTo3, 5);
        sViewsWithIds.put(R.id.im_howto3, 6);
        sViewsWithIds.put(R.id.tvHowTo4, 7);
        sViewsWithIds.put(R.id.im_howto4, 8);
    }

    public LayoutHowToBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutHowToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the first argument. Then come the four images (slots 2, 4,
        // 6, 8) and the four texts (slots 1, 3, 5, 7), grouped by type rather than in step order.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (ImageView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[7]);
        // The layout name is set on the superclass field footer, since this class keeps no root
        // field of its own.
        this.footer.setTag("layout/layout_how_to_0");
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
