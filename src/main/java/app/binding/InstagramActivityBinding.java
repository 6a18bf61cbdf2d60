/*
 * Binds a web screen made of a swipe-refresh container and a web view. Both views go to the
 * ActivityWebBaseBinding superclass, and the root is kept here in rootLayout. Construction maps a
 * three-slot array, tags the root, registers this binding on the view and marks it dirty. There
 * are no variables or observables, so the rebind pass only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.free.all.video.downloader.videodownloader.R;

public class InstagramActivityBinding extends ActivityWebBaseBinding {

    /**
     * Slot numbers must agree with the casts in the private constructor: 1 is the swipe container
     * and 2 is the web view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public InstagramActivityBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0 plus the two ID'd views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private InstagramActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0
                , (SwipeRefreshLayout) bindings[1]
                , (WebView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag("layout/activity_instagram_0");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a full rebind as pending; hasPendingBindings reports it until
            // executeBindings zeroes it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variable ID is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
