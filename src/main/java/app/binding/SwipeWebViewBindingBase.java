/*
 * Keeps final references to a swipe-refresh container and the web view inside it, set once by the
 * constructor; localFieldCount goes to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeWebViewBindingBase extends ViewDataBinding {
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final WebView webView;
  public SwipeWebViewBindingBase(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }
}
