/*
 * Gives the settings screen typed access to its option rows, the mode switch, the download-path
 * text and the included header's binding. The constructor takes the views by position and stores
 * them under new names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for activity_settings. The fields carry the names SettingsActivity reads; LLDownload,
 * imLightDarkMode and view_line only fill argument positions.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included header layout, not a plain view; the header's own
   * views are reached through its fields.
   */
  public final HeaderBaseBinding header;
  public final LinearLayout languageButton;
  public final LinearLayout logoutButton;
  public final LinearLayout feedbackButton;
  public final LinearLayout privacyPolicyButton;
  public final LinearLayout rateAppButton;
  public final LinearLayout shareButton;
  public final Switch nightModeSwitch;
  public final TextView pathText;

  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLDownload, LinearLayout LLLanguageOption, LinearLayout LLLogout,
      LinearLayout LLMoreApp, LinearLayout LLPrivacyPolicy, LinearLayout LLRateApp,
      LinearLayout LLShareApp, Switch SWmode, HeaderBaseBinding header, ImageView imLightDarkMode,
      TextView tvDownloadLocation, View view_line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.languageButton = LLLanguageOption;
    this.logoutButton = LLLogout;
    // LLMoreApp is stored as feedbackButton, so the feedback handling is attached to that row.
    this.feedbackButton = LLMoreApp;
    this.privacyPolicyButton = LLPrivacyPolicy;
    this.rateAppButton = LLRateApp;
    this.shareButton = LLShareApp;
    this.nightModeSwitch = SWmode;
    this.pathText = tvDownloadLocation;
  }
}
