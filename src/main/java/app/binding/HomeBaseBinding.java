/*
 * Abstract binding that receives the home screen's footer, tab images and tab labels. It keeps
 * only the footer LinearLayout, as the public footer field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {
  public final LinearLayout footer;

  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLFooter, ImageView imActionBarLeft, ImageView imAppCompat,
      ImageView imDownloadTab, ImageView imSettings, TextView tvDownload, TextView tvPlay,
      TextView tvSettings, TextView tvTabsPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = LLFooter;
  }
}
