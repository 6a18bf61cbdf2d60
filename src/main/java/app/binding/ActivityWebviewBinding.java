/*
 * Abstract binding that exposes an included header binding, a pull-to-refresh container and a web
 * view as public final fields. Subclasses map the inflated views and pass them in through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public final HeaderBaseBinding header;

  public final SwipeRefreshLayout swipeRefresh;

  public final WebView webView;

  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBaseBinding header, SwipeRefreshLayout swipeRefresh, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }
}
