/*
 * Abstract binding whose constructor takes ten text views but forwards only the binding component,
 * root and local field count to ViewDataBinding. It stores none of the text views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBaseBinding extends ViewDataBinding {
  public TextViewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreation, TextView tvDeleteVideo, TextView tvDescription, TextView tvDowlodeYes,
      TextView tvQuality, TextView tvRepostVideo, TextView tvSize, TextView tvSongName,
      TextView tvUserName, TextView tvVideoFileName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
