/*
 * Abstract binding for a full-screen pager view with a close image and three floating action
 * buttons. It keeps those four views and the pager as public fields, and receives the footer
 * layout without storing it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FullViewBaseBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final FloatingActionButton deleteButton;

  public final FloatingActionButton shareButton;

  public final FloatingActionButton whatsappShareButton;

  public final ViewPager viewPager;

  /**
   * Parameter names follow layout ids while the fields use descriptive names; for example,
   * im_close becomes closeButton and vp_view becomes viewPager.
   */
  public FullViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView im_close, FloatingActionButton imDelete, FloatingActionButton imShare,
      FloatingActionButton imWhatsappShare, LinearLayout lnr_footer, ViewPager vp_view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = im_close;
    this.deleteButton = imDelete;
    this.shareButton = imShare;
    this.whatsappShareButton = imWhatsappShare;
    this.viewPager = vp_view;
  }
}
