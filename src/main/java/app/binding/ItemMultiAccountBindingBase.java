/*
 * Stores typed references to an account row's root, avatar and three text views as final fields
 * set once at construction.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMultiAccountBindingBase extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  public final CircleImageView imImage;
  public final TextView tvCurrentAccount;
  public final TextView tvName;
  public final TextView tvUserName;
  /**
   * The parameter order is fixed by the subclass call: root, profile block, avatar,
   * current-account label, name, user name.
   */
  public ItemMultiAccountBindingBase(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout rootLayout, RelativeLayout rlProfile, CircleImageView imImage, TextView tvCurrentAccount,
      TextView tvName, TextView tvUserName) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.imImage = imImage;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }
}
