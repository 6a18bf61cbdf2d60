/*
 * Binds the navigation drawer layout. A static table maps 27 view ids to slots 1 to 27 of an array
 * filled by ViewDataBinding.mapBindings, with the ScrollView root in slot 0, and the private
 * constructor casts each slot into the base class fields. The binding has no variables or
 * observable fields, so its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears. hasPendingBindings just reports whether that value is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawerBinding extends DrawerBaseBinding {
  /**
   * Maps layout view ids to their index in the bindings array. Every index must stay below the 28
   * passed to mapBindings and must agree with the casts in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * A nonzero value means bindings are pending. It starts at -1, so a new instance counts as dirty
   * before its first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public final ScrollView root;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.RL_TopHeader, 1);
    sViewsWithIds.put(R.id.imDrawerProfile, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.tvDrawerFullName, 4);
    sViewsWithIds.put(R.id.tvDrawerUserName, 5);
    sViewsWithIds.put(R.id.tvSwitchAccount, 6);
    sViewsWithIds.put(R.id.drawerTopView, 7);
    sViewsWithIds.put(R.id.LLHome, 8);
    sViewsWithIds.put(R.id.tvHome, 9);
    sViewsWithIds.put(R.id.LLFollowing, 10);
    sViewsWithIds.put(R.id.tvFollowing, 11);
    sViewsWithIds.put(R.id.LLGallery, 12);
    sViewsWithIds.put(R.id.tvYourGallery, 13);
    sViewsWithIds.put(R.id.LLFavorite, 14);
    sViewsWithIds.put(R.id.tvFavorite, 15);
    sViewsWithIds.put(R.id.LLDownloadFrom, 16);
    sViewsWithIds.put(R.id.tvDownloadFrom, 17);
    sViewsWithIds.put(R.id.tvOtherOption, 18);
    sViewsWithIds.put(R.id.LLSettings, 19);
    sViewsWithIds.put(R.id.tvSetting, 20);
    sViewsWithIds.put(R.id.LLRateApp, 21);
    sViewsWithIds.put(R.id.LLHelp, 22);
    sViewsWithIds.put(R.id.tvHelp, 23);
    sViewsWithIds.put(R.id.LLLogoutDrawer, 24);
    sViewsWithIds.put(R.id.tvLogout, 25);
    sViewsWithIds.put(R.id.LLVersionInfo, 26);
    sViewsWithIds.put(R.id.tvVersionInfo, 27);
  }

  public DrawerBinding(DataBindingComponent bindingComponent, View root) {
    // Array length 28 covers the root at index 0 plus the 27 ids in sViewsWithIds. The null means
    // no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  private DrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, consistent with onFieldChange never reacting.
    // Arguments follow the base constructor's parameter order, not slot order: slot 16 comes first
    // and slot 1 is eleventh. A view whose type changes in the layout makes its cast throw
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[26]
        , (RelativeLayout) bindings[1]
        , (View) bindings[7]
        , (CircleImageView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[23]
        , (TextView) bindings[9]
        , (TextView) bindings[25]
        , (TextView) bindings[18]
        , (TextView) bindings[20]
        , (TextView) bindings[6]
        , (TextView) bindings[27]
        , (TextView) bindings[13]
        );
    this.root = (ScrollView) bindings[0];
    // Tags the root with the layout key. The next line stores this binding on the same view under
    // the dataBinding id so the library can find it from the view.
    this.root.setTag("layout/layout_drawer_0");
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
    // drawer is first drawn.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound from variables, so executing only clears the flags, under the same lock
    // that invalidateAll uses.
    synchronized(this) {
        mDirtyFlags = 0;
    }
}
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
