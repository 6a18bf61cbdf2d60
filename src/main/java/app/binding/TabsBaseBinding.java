/*
 * Abstract binding shared by tabbed screens. It stores the included header binding, the TabLayout
 * and the ViewPager. FollowingBinding builds it from a layout that also supplies a tab bar layout
 * and a banner container, which it does not keep.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {
  public final HeaderBaseBinding header;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLTab, LinearLayout banner_container, HeaderBaseBinding header,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
