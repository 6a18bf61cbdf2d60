/*
 * Holds typed references to the main screen's drawer root, two lists, swipe container, progress
 * bar and inner linear layout. It also holds the two child bindings for the header and drawer
 * includes. Every field is final and set once from the constructor. The subclass must therefore
 * pass all views already cast and in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MainActivityBindingBase extends ViewDataBinding {
  public final RecyclerView rvTimelineList;
  public final RecyclerView rvUserList;
  public final DrawerLayout drawerLayout;
  public final HeaderBaseBinding layoutHeader;
  public final DrawerBaseBinding layoutDrawer;
  public final LinearLayout linearLayout;
  public final ProgressBar progressBar;
  public final SwipeRefreshLayout swipeRefreshLayout;
  /**
   * The two RecyclerView parameters come first, timeline list then user list; swapping them in the
   * caller would still compile but put each list in the other's field.
   */
  public MainActivityBindingBase(Object bindingComponent, View root, int localFieldCount,
      RecyclerView rvTimelineList, RecyclerView rvUserList, DrawerLayout drawerLayout, HeaderBaseBinding layoutHeader,
      DrawerBaseBinding layoutDrawer, LinearLayout linearLayout, ProgressBar progressBar,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rvTimelineList = rvTimelineList;
    this.rvUserList = rvUserList;
    this.drawerLayout = drawerLayout;
    this.layoutHeader = layoutHeader;
    this.layoutDrawer = layoutDrawer;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
