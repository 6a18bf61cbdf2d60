/*
 * Binds the saved-items screen: a top bar with back button and title, a tab strip with a view
 * pager, and several ad containers. mapBindings fills sixteen slots, the root plus fifteen ID'd
 * views. The private constructor passes the fifteen non-root slots to SaveActivityBindingBase in
 * that class's parameter order, which differs from slot order. The layout has no variables, so the
 * flag goes from -1 to 1 after invalidateAll and to 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.ads.banner.Banner;

public class SaveActivityBinding extends SaveActivityBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 15 follow declaration order; each number must match the cast applied to that
        // slot in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.RLTop, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.TVTitle, 4);
        sViewsWithIds.put(R.id.RLTab, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.relativeNtiveAds, 8);
        sViewsWithIds.put(R.id.fb_ads_small_native, 9);
        sViewsWithIds.put(R.id.linerBannerAds, 10);
        sViewsWithIds.put(R.id.nativeAdLayout, 11);
        sViewsWithIds.put(R.id.AdmobBannerAds, 12);
        sViewsWithIds.put(R.id.admobtemplateView, 13);
        sViewsWithIds.put(R.id.startBannerAds, 14);
        sViewsWithIds.put(R.id.startAppBanner, 15);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SaveActivityBinding(DataBindingComponent bindingComponent, View view) {
        // 16 is the root slot 0 plus the 15 entries in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private SaveActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; for example, slot 12 is
        // passed first and slot 1 fourth.
        super(bindingComponent, view,
                0
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TemplateView) bindings[13]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[8]
                , (Banner) bindings[15]
                , (RelativeLayout) bindings[14]
                , (TabLayout) bindings[6]
                , (ViewPager) bindings[7]);
        // Slot 0 is kept here because the base class has no root field.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag("layout-ar/activity_save_0");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1 is enough.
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
            // There are no view properties to set, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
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
