/*
 * Binds the web view screen. The header layout is included at slot 1, a pull-to-refresh container
 * and a WebView take slots 2 and 3, and the RelativeLayout root is slot 0 of a four-entry array.
 * The header is registered as a child binding, and invalidateAll, executeBindings and
 * hasPendingBindings each pass through to it after handling this binding's own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;

public class WebViewBinding extends ActivityWebviewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 4 to match the array. The header include under the root at index 0 fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.webView1, 3);
  }

  /**
   * Starts at -1, so the binding is pending before its first execution.
   */
  public long mDirtyFlags = -1L;

  public final RelativeLayout root;

  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root, the header, the refresh container and the WebView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1. ActivityWebviewBinding receives the header first, then the refresh
    // layout and the WebView.
    super(bindingComponent, root, 1
        , (HeaderBaseBinding) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (WebView) bindings[3]
        );
    // register this binding as the parent of the included header
    if(header != null) {
      // Once linked, a rebind requested by the header is routed through this binding.
      setContainedBinding(header);
    }
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag("layout/activity_webview_0");
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the header's bindings after clearing local flags, within the same pass.
    executeBindingsOn(header);
}
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending header work makes the screen report pending.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Dirties the header before scheduling the single rebind that executes both.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
