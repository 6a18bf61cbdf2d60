/*
 * Receives every view of the saved-items screen already cast by the subclass. It keeps final
 * references to the small native frame, back button, tab strip and view pager, each set once in
 * the constructor. localFieldCount goes straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

public abstract class SaveActivityBindingBase extends ViewDataBinding {
  public final FrameLayout fbAdsSmallNative;
  public final ImageView imBack;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  /**
   * Callers must match this order by position: banner container, tab row, top bar, top layout,
   * title, template view, native frame, back button, banner row, native ad layout, native ad
   * container, banner, banner container, tabs, pager.
   */
  public SaveActivityBindingBase(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout admobBannerAds, RelativeLayout rlTab, RelativeLayout rlTop,
      RelativeLayout rlTopLayout, TextView tvTitle, TemplateView admobTemplateView, FrameLayout fbAdsSmallNative,
      ImageView imBack, LinearLayout linerBannerAds, RelativeLayout nativeAdLayout, RelativeLayout relativeNtiveAds,
      Banner startAppBanner, RelativeLayout startBannerAds, TabLayout tabLayout, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.fbAdsSmallNative = fbAdsSmallNative;
    this.imBack = imBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
