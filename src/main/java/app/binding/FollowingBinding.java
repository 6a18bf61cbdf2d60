/*
 * Binds a tabbed screen whose layout includes the header layout at slot 1, with the tab bar, tab
 * strip, pager and banner container at slots 2 to 5 and the RelativeLayout root at slot 0. The
 * included header binding is registered as a child. invalidateAll, executeBindings and
 * hasPendingBindings each forward to the header after handling this binding's own mDirtyFlags, so
 * header work runs through the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.material.tabs.TabLayout;

public class FollowingBinding extends TabsBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 6 to match the bindings array. The header layout included under the root at index 0
    // fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.RLTab, 2);
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
    sViewsWithIds.put(R.id.banner_container, 5);
  }

  public long mDirtyFlags = -1L;

  public final RelativeLayout root;

  public FollowingBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root, the header include and four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FollowingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count. Arguments follow the base parameter order, so slot 2 goes
    // to RLTab, slot 5 to banner_container and slot 1 to header.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (HeaderBaseBinding) bindings[1]
        , (TabLayout) bindings[3]
        , (ViewPager) bindings[4]
        );
    // register this binding as the parent of the included header
    if(header != null) {
      // Once linked, a rebind requested by the header is routed through this binding.
      setContainedBinding(header);
    }
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag("layout/activity_following_0");
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings after clearing this binding's flags, so a single parent
    // rebind covers both.
    executeBindingsOn(header);
}
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent reports pending work when the header still has some, even if its own flags are
    // clear.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only zero versus nonzero is tested anywhere in this class, so the specific bit set here
        // carries no further meaning in the shown code.
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated first, so both are dirty before the single requestRebind.
    header.invalidateAll();
    requestRebind();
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
