/*
 * Abstract base that exposes a swipe-to-refresh container and a web view as public final fields,
 * after forwarding the binding component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityWebBaseBinding extends ViewDataBinding {

    public final SwipeRefreshLayout mSwipeRefresh;
    public final WebView mWebView;

    public ActivityWebBaseBinding(Object bindingComponent, View root, int localFieldsCount,
                                  SwipeRefreshLayout swipeRefresh,
                                  WebView webView) {
        super(bindingComponent, root, localFieldsCount);

        this.mSwipeRefresh = swipeRefresh;
        this.mWebView = webView;

    }

}
