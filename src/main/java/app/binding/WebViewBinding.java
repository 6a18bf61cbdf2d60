package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;

public class WebViewBinding extends ActivityWebviewBinding {
  public static final ViewDataBinding.c_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root at 0, the included header at 1, swipeRefreshLayout at 2 and webView1 at
    // 3.
    sIncludes = new ViewDataBinding.c_2(4);
    sIncludes.a(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.webView1, 3);
  }

  public long mDirtyFlags = -1L;

  public final RelativeLayout root;

  public WebViewBinding(m.l.c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WebViewBinding(m.l.c_2 bindingComponent, View root, Object[] bindings) {
    // Count 1 is for the included header. Arguments must match ActivityWebviewBinding's order.
    super(bindingComponent, root, 1
        , (HeaderBaseBinding) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (WebView) bindings[3]
        );
    // register this binding as the parent of the included header
    if(header != null) {
      header.i = this;
    }
    this.root = (RelativeLayout) bindings[0];
    // The tag names the layout. On the next line, root is the parameter, which shadows the field.
    this.root.setTag("layout/activity_webview_0");
    root.setTag(R.id.dataBinding, this);
    e();
  }

  @Override
  public void a() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    header.b();
}
  @Override
  public boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the header counts as pending here too.
    if (header.d()) {
        return true;
    }
    return false;
  }

  @Override
  public void e() {
    synchronized(this) {
        // 0x2, one bit past the single local field.
        mDirtyFlags = 0x2L;
    }
    header.e();
    j();
  }
}
