/*
 * Abstract binding for a tabbed detail screen. It keeps the included header binding, the tab strip
 * and the pager as public fields, and accepts the tab bar layout and banner container without
 * storing them. It has the same parameters and fields as TabsBaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class StoryFeedDetailBaseBinding extends ViewDataBinding {
  public final HeaderBaseBinding header;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  public StoryFeedDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLTab, LinearLayout banner_container, HeaderBaseBinding header,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
