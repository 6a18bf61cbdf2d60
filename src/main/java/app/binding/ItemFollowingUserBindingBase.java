/*
 * Holds typed, final references to a followed-user row's root, favourite icon, avatar and two name
 * views, each assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFollowingUserBindingBase extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  public final ImageView imFav;
  public final CircleImageView imImage;
  public final TextView tvName;
  public final TextView tvUserName;
  /**
   * localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0; the views arrive
   * already cast by the subclass.
   */
  public ItemFollowingUserBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, RelativeLayout rlProfile, ImageView imFav, CircleImageView imImage, TextView tvName, TextView tvUserName) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.imFav = imFav;
    this.imImage = imImage;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }
}
