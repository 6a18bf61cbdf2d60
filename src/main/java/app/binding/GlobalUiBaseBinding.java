/*
 * Abstract binding for the main input screen. It holds a text field, an ad container frame,
 * imageGz1 and imageGz2, the app icon and name text, and the loginButton and pasteButton images as
 * public fields. The constructor also receives several layout groups, ad views and a banner, but
 * does not keep them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class GlobalUiBaseBinding extends ViewDataBinding {
  public final EditText editText;

  public final FrameLayout fbAdsContainer;

  public final ImageView imageGz1;

  public final ImageView imageGz2;

  public final ImageView appIcon;

  public final ImageView loginButton;

  public final TextView appName;

  public final ImageView pasteButton;

  /**
   * Of the nineteen view parameters, eight are assigned to fields; the ad views, banner and layout
   * groups are not.
   */
  public GlobalUiBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLBannerAds, LinearLayout RLDownload, RelativeLayout RLEdittextLayout,
      RelativeLayout RLTopLayout, TemplateView admobtemplateView, EditText editText,
      FrameLayout fb_ads_container, ImageView imageGz1, ImageView imageGz2, ImageView appIcon,
      LinearLayout linerBannerAds, LinearLayout lnrMain, ImageView loginButton,
      RelativeLayout nativeAdLayout, RelativeLayout relativeNtiveAds, Banner startAppBanner,
      RelativeLayout startBannerAds, TextView appName, ImageView pasteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    // The view with id fb_ads_small_native arrives here as fb_ads_container, because
    // GlobalUiBinding passes slot 13 in this position.
    this.fbAdsContainer = fb_ads_container;
    this.imageGz1 = imageGz1;
    this.imageGz2 = imageGz2;
    this.appIcon = appIcon;
    this.loginButton = loginButton;
    this.appName = appName;
    this.pasteButton = pasteButton;
  }
}
