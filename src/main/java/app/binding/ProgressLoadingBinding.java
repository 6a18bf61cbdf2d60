package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import core.binding.BindingComponent;

/**
 * Binding for the progress layout, which binds only its LinearLayout root.
 */
public class ProgressLoadingBinding extends EmptyBaseBinding {
    public final LinearLayout mRootLayout;

    public long mDirtyFlags = -1;

    public ProgressLoadingBinding(BindingComponent bindingComponent, View root) {
        // There is one slot and no include or id table, so bindings holds just the root at index
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ProgressLoadingBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag("layout/progress_loading_0");
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty once, so the first pending check reports true.
        e();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        j();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
