/*
 * Binds a language-choice dialog layout of ten text views with no variables. The constructor maps
 * eleven slots (the root plus ten ids), passes the text views to TextViewsBaseBinding, clears the
 * root's tag, stores itself on the root and schedules a rebind. mDirtyFlags holds the pending
 * state, set to 1 by invalidateAll and reset to 0 by executeBindings under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.databinding.DataBindingComponent;

public class LanguageDialogBinding extends TextViewsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mRootLayout;

    public long mDirtyFlags = -1;

    static {
        // Ten ids fill slots 1 to 10 after the root, giving the size of 11 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_eng_level, 1);
        sViewsWithIds.put(R.id.tv_english, 2);
        sViewsWithIds.put(R.id.tv_hindi, 3);
        sViewsWithIds.put(R.id.tv_bengali, 4);
        sViewsWithIds.put(R.id.tv_marathi, 5);
        sViewsWithIds.put(R.id.tv_tamil, 6);
        sViewsWithIds.put(R.id.tv_telugu, 7);
        sViewsWithIds.put(R.id.tv_kannada, 8);
        sViewsWithIds.put(R.id.tv_indonesian, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
    }

    public LanguageDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LanguageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every argument is a TextView, so the order alone decides which label each superclass
        // parameter receives. Here bindings[4] (tv_bengali) goes first, bindings[10] (tv_cancel)
        // second and bindings[1] (tv_eng_level) third. A swapped index compiles silently.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag rather than storing a layout name.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so the dialog binding reports pending until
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
