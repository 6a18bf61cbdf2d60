/*
 * Binds the header layout. Seven ids map to slots 1 to 7 of an eight-entry array, and slot 0 goes
 * to the base constructor as the root layout instead of to a local field. Parents that include the
 * header call its invalidateAll and hasPendingBindings, and run it through executeBindingsOn, so
 * its mDirtyFlags follows the parent's rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeaderBinding extends HeaderBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so a new header reports pending work until its first execution.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.im_back, 1);
    sViewsWithIds.put(R.id.RLHeadProfile, 2);
    sViewsWithIds.put(R.id.imHeadImage, 3);
    sViewsWithIds.put(R.id.tvHeadName, 4);
    sViewsWithIds.put(R.id.tvHeadUserName, 5);
    sViewsWithIds.put(R.id.tv_HeaderTitle, 6);
    sViewsWithIds.put(R.id.imInfo, 7);
  }

  public HeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus the seven mapped ids. The header has no includes of its own.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed second, into RL_Header, which the base stores as root; that inherited field
    // is tagged on the next lines.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        , (CircleImageView) bindings[3]
        , (ImageView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // this.root is the inherited field filled from slot 0, while the following line uses the
    // constructor's root parameter.
    this.root.setTag("layout/layout_header_0");
    root.setTag(R.id.dataBinding, this);
    // Leaves the header dirty with a rebind scheduled. A parent's invalidateAll sets it dirty
    // again anyway.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Called directly or via a parent's executeBindingsOn; it only clears the flags.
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
        // hasPendingBindings tests only for nonzero, so parents see this header as pending after
        // this call.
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
