/*
 * Abstract base that keeps the gallery full-view widgets in public final fields so callers can
 * reach them after binding. Subclasses pass the views through the constructor, which first
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityGalleryFullViewBaseBinding extends ViewDataBinding {

    public final ImageView mCloseButton;
    public final FloatingActionButton mDeleteButton;
    public final FloatingActionButton mRepostButton;
    public final FloatingActionButton mShareButton;
    public final ViewPager mViewPager;


    /**
     * Parameter order is fixed: close icon, delete, repost, share, footer, pager. The three
     * FloatingActionButton parameters share a type, so a swapped pair still compiles and wires the
     * wrong button.
     */
    public ActivityGalleryFullViewBaseBinding(Object bindingComponent, View root, int localFieldsCount,
                                   ImageView imClose,
                                   FloatingActionButton imDelete,
                                   FloatingActionButton imRepostShare,
                                   FloatingActionButton imShare,
                                   LinearLayout lnrFooter,
                                   ViewPager vpView) {
        super(bindingComponent, root, localFieldsCount);

        this.mCloseButton = imClose;
        this.mDeleteButton = imDelete;
        this.mRepostButton = imRepostShare;
        this.mShareButton = imShare;
        this.mViewPager = vpView;

    }

}
