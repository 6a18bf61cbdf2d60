/*
 * Keeps final references to a user row's root, real-name text, round story icon and user-name
 * text, each set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserListItemBindingBase extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  public final TextView realName;
  public final CircleImageView storyIcon;
  public final TextView userName;
  /**
   * The subclass supplies views already cast; localFieldCount passes straight to ViewDataBinding.
   */
  public UserListItemBindingBase(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout rootLayout, TextView realName, CircleImageView storyIcon, TextView userName) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.realName = realName;
    this.storyIcon = storyIcon;
    this.userName = userName;
  }
}
