/*
 * Abstract binding for the shared header. It exposes back and info images, a profile block with a
 * round image and two name texts, a title text, and the header RelativeLayout as root. Screens
 * that include the header reach these views through their header field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HeaderBaseBinding extends ViewDataBinding {
  public final RelativeLayout headProfile;

  public final RelativeLayout root;

  public final ImageView backButton;

  public final CircleImageView profileImage;

  public final ImageView infoButton;

  public final TextView headName;

  public final TextView headUserName;

  public final TextView titleText;

  /**
   * Stores every view it receives, including the root layout, which the other base classes here
   * leave to their subclasses.
   */
  public HeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLHeadProfile, RelativeLayout RL_Header, ImageView im_back,
      CircleImageView imHeadImage, ImageView imInfo, TextView tvHeadName, TextView tvHeadUserName,
      TextView tv_HeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headProfile = RLHeadProfile;
    this.root = RL_Header;
    this.backButton = im_back;
    this.profileImage = imHeadImage;
    this.infoButton = imInfo;
    this.headName = tvHeadName;
    this.headUserName = tvHeadUserName;
    this.titleText = tv_HeaderTitle;
  }
}
