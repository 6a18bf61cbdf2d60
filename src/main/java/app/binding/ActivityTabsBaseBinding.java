/*
 * Abstract base for tab screens that stores the header binding, tab strip and pager as public
 * final fields after forwarding the binding component, root and local field count to
 * ViewDataBinding. Subclasses pass the views in parameter order, and the container and tab header
 * are accepted as arguments.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabsBaseBinding extends ViewDataBinding {

    public final HeaderBaseBinding mLayoutHeader;
    public final TabLayout mTabLayout;
    public final ViewPager mViewPager;

    public ActivityTabsBaseBinding(Object bindingComponent, View root, int localFieldsCount,
                               RelativeLayout container,
                               LinearLayout LLtabHeader,
                               HeaderBaseBinding layoutHeader,
                               TabLayout tabLayout,
                               ViewPager vp) {
        super(bindingComponent, root, localFieldsCount);

        this.mLayoutHeader = layoutHeader;
        this.mTabLayout = tabLayout;
        this.mViewPager = vp;
    }

}
