/*
 * Binds the full-view layout. Six ids map to slots 1 to 6 of a seven-entry array from mapBindings,
 * with the LinearLayout root in slot 0, and the constructor casts each slot into
 * FullViewBaseBinding. With no variables or observed fields, the binding work consists only of
 * setting and clearing mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FullViewBinding extends FullViewBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so the binding is dirty until executeBindings first clears it.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout root;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_view, 1);
    sViewsWithIds.put(R.id.im_close, 2);
    sViewsWithIds.put(R.id.lnr_footer, 3);
    sViewsWithIds.put(R.id.imDelete, 4);
    sViewsWithIds.put(R.id.imShare, 5);
    sViewsWithIds.put(R.id.imWhatsappShare, 6);
  }

  public FullViewBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six mapped ids. There are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FullViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor order, so slot 2 (the close image) comes first and
    // slot 1 (the pager) comes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (FloatingActionButton) bindings[4]
        , (FloatingActionButton) bindings[5]
        , (FloatingActionButton) bindings[6]
        , (LinearLayout) bindings[3]
        , (ViewPager) bindings[1]
        );
    this.root = (LinearLayout) bindings[0];
    // The tag carries a layout-ar prefix, unlike the plain layout prefix in the other bindings
    // here.
    this.root.setTag("layout-ar/activity_full_view1_0");
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flags, because no values are pushed into the views.
        mDirtyFlags = 0;
    }
}
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until the scheduled execution
        // resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
