/*
 * Binds the global UI layout. Nineteen ids fill slots 1 to 19 of a twenty-entry array, the
 * RelativeLayout root takes slot 0, and the private constructor hands the casts to
 * GlobalUiBaseBinding in its parameter order. It has no variables, so dirty tracking consists only
 * of mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.sdk.ads.banner.Banner;

public class GlobalUiBinding extends GlobalUiBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  /**
   * Holds the slot 0 view. The base class has no root field of its own.
   */
  public final RelativeLayout root;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must agree with the casts in the private constructor. If a view's type changes
    // in the layout without a matching cast, construction throws ClassCastException.
    sViewsWithIds.put(R.id.RLTopLayout, 1);
    sViewsWithIds.put(R.id.gz1, 2);
    sViewsWithIds.put(R.id.gz2, 3);
    sViewsWithIds.put(R.id.imAppIcon, 4);
    sViewsWithIds.put(R.id.tvAppName, 5);
    sViewsWithIds.put(R.id.lnr_main, 6);
    sViewsWithIds.put(R.id.RLEdittextLayout, 7);
    sViewsWithIds.put(R.id.et_text, 8);
    sViewsWithIds.put(R.id.RLDownloadLayout, 9);
    sViewsWithIds.put(R.id.login_btn1, 10);
    sViewsWithIds.put(R.id.tv_paste, 11);
    sViewsWithIds.put(R.id.relativeNtiveAds, 12);
    sViewsWithIds.put(R.id.fb_ads_small_native, 13);
    sViewsWithIds.put(R.id.linerBannerAds, 14);
    sViewsWithIds.put(R.id.nativeAdLayout, 15);
    sViewsWithIds.put(R.id.AdmobBannerAds, 16);
    sViewsWithIds.put(R.id.admobtemplateView, 17);
    sViewsWithIds.put(R.id.startBannerAds, 18);
    sViewsWithIds.put(R.id.startAppBanner, 19);
  }

  public GlobalUiBinding(DataBindingComponent bindingComponent, View root) {
    // Twenty slots: the root plus nineteen ids. The null means no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private GlobalUiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base parameters, not the slots: slot 16 comes first as RLBannerAds, and
    // slot 19 is cast to the Banner type.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[16]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[1]
        , (TemplateView) bindings[17]
        , (EditText) bindings[8]
        , (FrameLayout) bindings[13]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[10]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[12]
        , (Banner) bindings[19]
        , (RelativeLayout) bindings[18]
        , (TextView) bindings[5]
        , (ImageView) bindings[11]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag("layout/layout_global_ui_0");
    root.setTag(R.id.dataBinding, this);
    // Sets the flags and schedules the first execution.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions are evaluated, so only the flags are cleared.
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
        // Any nonzero value reads as pending in hasPendingBindings.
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
