/*
 * Holds typed references to the drawer layout's views for the generated subclass and its callers.
 * The constructor receives every view of the layout in a fixed positional order and copies a
 * subset into fields under new names. The link between a parameter and a field rests only on
 * argument position. RL_TopHeader, drawerTopView, linearLayout and LLVersionInfo are accepted but
 * not stored in any field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for layout_drawer. The fields carry the names MainScreen reads; the views it does not read
 * only fill argument positions.
 */
public abstract class DrawerBaseBinding extends ViewDataBinding {
  public final LinearLayout navInstagram;
  public final LinearLayout navFavorite;
  public final LinearLayout navFollowing;
  public final LinearLayout navPhoto;
  public final LinearLayout navHelp;
  public final LinearLayout navClose;
  public final LinearLayout navLogout;
  public final LinearLayout navShare;
  public final LinearLayout navSettings;
  public final CircleImageView ivProfile;
  public final TextView tvDownloadFromLink;
  public final TextView tvFullName;
  public final TextView tvUsername;
  public final TextView tvFavorite;
  public final TextView tvFollowing;
  public final TextView tvHelp;
  public final TextView tvHome;
  public final TextView tvLogout;
  public final TextView tvOtherOptions;
  public final TextView tvSettings;
  public final TextView tvSwitchAccount;
  public final TextView tvVersion;
  public final TextView tvGallery;

  /**
   * Parameter order must match the arguments the subclass passes. Many parameters share a type, so
   * swapping two LinearLayouts still compiles but wires the wrong row; for example, LLHome becomes
   * navClose and LLRateApp becomes navShare.
   */
  public DrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLDownloadFrom, LinearLayout LLFavorite, LinearLayout LLFollowing,
      LinearLayout LLGallery, LinearLayout LLHelp, LinearLayout LLHome, LinearLayout LLLogoutDrawer,
      LinearLayout LLRateApp, LinearLayout LLSettings, LinearLayout LLVersionInfo,
      RelativeLayout RL_TopHeader, View drawerTopView, CircleImageView imDrawerProfile,
      RelativeLayout linearLayout, TextView tvDownloadFrom, TextView tvDrawerFullName,
      TextView tvDrawerUserName, TextView tvFavorite, TextView tvFollowing, TextView tvHelp,
      TextView tvHome, TextView tvLogout, TextView tvOtherOption, TextView tvSetting,
      TextView tvSwitchAccount, TextView tvVersionInfo, TextView tvYourGallery) {
    // _localFieldCount goes to ViewDataBinding for its observable-field tracking; the layout's
    // views are assigned only after the superclass is built.
    super(_bindingComponent, _root, _localFieldCount);
    // LLDownloadFrom is stored as navInstagram; code that reads the binding must use the field
    // names, not the view names.
    this.navInstagram = LLDownloadFrom;
    this.navFavorite = LLFavorite;
    this.navFollowing = LLFollowing;
    this.navPhoto = LLGallery;
    this.navHelp = LLHelp;
    // The home row is stored as navClose, so a handler set on navClose acts on the home entry.
    this.navClose = LLHome;
    this.navLogout = LLLogoutDrawer;
    this.navShare = LLRateApp;
    this.navSettings = LLSettings;
    this.ivProfile = imDrawerProfile;
    this.tvDownloadFromLink = tvDownloadFrom;
    this.tvFullName = tvDrawerFullName;
    this.tvUsername = tvDrawerUserName;
    this.tvFavorite = tvFavorite;
    this.tvFollowing = tvFollowing;
    this.tvHelp = tvHelp;
    this.tvHome = tvHome;
    this.tvLogout = tvLogout;
    this.tvOtherOptions = tvOtherOption;
    this.tvSettings = tvSetting;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvVersion = tvVersionInfo;
    this.tvGallery = tvYourGallery;
  }
}
