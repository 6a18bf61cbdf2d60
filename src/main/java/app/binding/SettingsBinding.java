/*
 * Binds the settings screen. The header layout is included at slot 1; eleven ids for rows, a mode
 * switch, its image, a location text and a divider fill slots 2 to 12; and the RelativeLayout root
 * is slot 0. The constructor registers the header as a child, and invalidation, execution and
 * pending checks all pass through to it, so header updates run with this binding's rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

public class SettingsBinding extends SettingsBaseBinding {
  /**
   * Sized 13 to match the array. The header include sits under the root at index 0 and takes slot
   * 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_line, 2);
    sViewsWithIds.put(R.id.LLDownload, 3);
    sViewsWithIds.put(R.id.tvDownloadLocation, 4);
    sViewsWithIds.put(R.id.imLightDarkMode, 5);
    sViewsWithIds.put(R.id.SWmode, 6);
    sViewsWithIds.put(R.id.LLLanguageOption, 7);
    sViewsWithIds.put(R.id.LLPrivacyPolicy, 8);
    sViewsWithIds.put(R.id.LLLogout, 9);
    sViewsWithIds.put(R.id.LLRateApp, 10);
    sViewsWithIds.put(R.id.LLMoreApp, 11);
    sViewsWithIds.put(R.id.LLShareApp, 12);
  }

  /**
   * Starts at -1, so the binding is dirty before its first execution.
   */
  public long mDirtyFlags = -1L;

  public final RelativeLayout root;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root, the header include and eleven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // SettingsBaseBinding takes the seven row layouts first, then the switch from slot 6, the
    // header from slot 1, and the image, text and divider from slots 5, 4 and 2.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[12]
        , (Switch) bindings[6]
        , (HeaderBaseBinding) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (View) bindings[2]
        );
    // register this binding as the parent of the included header
    if(header != null) {
      // Once linked, a rebind requested by the header is routed through this binding.
      setContainedBinding(header);
    }
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag("layout/activity_settings_0");
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The header's pending bindings run after this binding clears its own flags.
    executeBindingsOn(header);
}
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending header work counts as pending for the whole screen.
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
    // Dirties the header before the single requestRebind, so one execution pass handles both.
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
