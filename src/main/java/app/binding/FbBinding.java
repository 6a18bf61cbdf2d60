/*
 * Binding for a layout with no includes and no variables. The constructor maps 19 view slots and
 * hands them to the base class in its parameter order. It then tags the RelativeLayout root and
 * requests a first rebind. Binding state is a single dirty flag, which executeBindings clears and
 * hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.sdk.ads.banner.Banner;

import androidx.databinding.DataBindingComponent;

public class FbBinding extends FbBindingBase {
    public static final SparseIntArray VIEW_IDS;

    static {
        // Child slots run from 1 to 18 and slot 0 is the root, so the array mapBindings builds has
        // 19 entries.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.RLTopLayout, 1);
        VIEW_IDS.put(R.id.gz1, 2);
        VIEW_IDS.put(R.id.gz2, 3);
        VIEW_IDS.put(R.id.TVTitle, 4);
        VIEW_IDS.put(R.id.lnr_main, 5);
        VIEW_IDS.put(R.id.RLEdittextLayout, 6);
        VIEW_IDS.put(R.id.et_text, 7);
        VIEW_IDS.put(R.id.RLDownloadLayout, 8);
        VIEW_IDS.put(R.id.login_btn1, 9);
        VIEW_IDS.put(R.id.tv_paste, 10);
        VIEW_IDS.put(R.id.relativeNtiveAds, 11);
        VIEW_IDS.put(R.id.fb_ads_small_native, 12);
        VIEW_IDS.put(R.id.linerBannerAds, 13);
        VIEW_IDS.put(R.id.nativeAdLayout, 14);
        VIEW_IDS.put(R.id.AdmobBannerAds, 15);
        VIEW_IDS.put(R.id.admobtemplateView, 16);
        VIEW_IDS.put(R.id.startBannerAds, 17);
        VIEW_IDS.put(R.id.startAppBanner, 18);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags;

    public FbBinding(DataBindingComponent component, View view) {
        // The layout has no includes, so null is passed for the include table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, VIEW_IDS));
    }

    private FbBinding(DataBindingComponent component, View view, Object[] views) {
        // Slots are passed out of id order to match the base constructor's parameters. For
        // example, R.id.et_text maps to 7, so views[7] becomes the EditText. Each cast requires
        // the view at that id in the layout to have that type, or it throws ClassCastException.
        super(component, view, 0, (RelativeLayout) views[15], (LinearLayout) views[8], (RelativeLayout) views[6], (RelativeLayout) views[1], (ImageView) views[4], (TemplateView) views[16],
                (EditText) views[7], (FrameLayout) views[12], (ImageView) views[2], (ImageView) views[3], (LinearLayout) views[13], (LinearLayout) views[5], (ImageView) views[9],
                (RelativeLayout) views[14], (RelativeLayout) views[11], (Banner) views[18], (RelativeLayout) views[17], (ImageView) views[10]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) views[0];
        // The layout-ar tag names the resource variant this binding was built for.
        this.rootLayout.setTag("layout-ar/activity_fb_0");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit needed, because there are no local fields.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change can trigger a rebind.
        return false;
    }
}
