/*
 * Binds the story feed detail screen using the same id-to-slot table as FollowingBinding: the
 * header include at slot 1, the tab bar, tabs, pager and banner container at slots 2 to 5, and the
 * RelativeLayout root at slot 0. The header is registered as a child binding, and every lifecycle
 * method handles this binding's own flags and then the header's. Only the root tag differs from
 * FollowingBinding.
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

public class StoryFeedDetailBinding extends StoryFeedDetailBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 6 to match the array, with the header include in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.RLTab, 2);
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
    sViewsWithIds.put(R.id.banner_container, 5);
  }

  /**
   * Starts at -1, so the binding reads as pending before its first execution.
   */
  public long mDirtyFlags = -1L;

  public final RelativeLayout root;

  public StoryFeedDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root, the header and four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StoryFeedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1. Slots go in base parameter order: 2, 5, 1, 3 and 4.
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
    this.root.setTag("layout/activity_story_feed_detail_0");
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Executes the header after clearing local flags, so a parent rebind also refreshes the
    // header.
    executeBindingsOn(header);
}
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header's pending state makes this binding report pending too.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Both bindings are dirty before the one scheduled rebind.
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
