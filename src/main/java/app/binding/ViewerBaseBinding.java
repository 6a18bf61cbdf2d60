/*
 * Abstract binding for a pager-based viewer with a footer, a close image and three floating action
 * buttons, all kept as public fields along with the pager. The slider dots layout is received but
 * not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ViewerBaseBinding extends ViewDataBinding {
  public final LinearLayout footer;

  public final ImageView closeButton;

  public final FloatingActionButton deleteButton;

  public final FloatingActionButton shareButton;

  public final FloatingActionButton whatsappShareButton;

  public final ViewPager viewPager;

  /**
   * The parameter order differs from FullViewBaseBinding: the footer comes first here, and the
   * dots layout sits just before the pager. A subclass must cast its slots in this order.
   */
  public ViewerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnr_footer, ImageView im_close, FloatingActionButton imDelete,
      FloatingActionButton imShare, FloatingActionButton imWhatsappShare, LinearLayout sliderDots,
      ViewPager vp_view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = lnr_footer;
    this.closeButton = im_close;
    this.deleteButton = imDelete;
    this.shareButton = imShare;
    this.whatsappShareButton = imWhatsappShare;
    this.viewPager = vp_view;
  }
}
