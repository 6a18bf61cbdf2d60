/*
 * Base binding that receives all 18 mapped child views in a fixed parameter order. It exposes the
 * icons, the edit text and the frame layout as public fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class FbBindingBase extends ViewDataBinding {
    public final ImageView closeIcon;
    public final EditText editText;
    public final FrameLayout frameLayout;
    public final ImageView menuIcon;
    public final ImageView moreIcon;
    public final ImageView shareIcon;
    public final ImageView starIcon;

    /**
     * The parameter order must match the subclass's call, which passes views by slot. Swapping two
     * parameters of the same type would bind the wrong view without any error.
     */
    public FbBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout admobBannerLayout,
                         LinearLayout downloadLayout, RelativeLayout edittextLayout, RelativeLayout topLayout,
                         ImageView closeIcon, TemplateView admobTemplateView, EditText editText, FrameLayout frameLayout,
                         ImageView shareIcon, ImageView menuIcon, LinearLayout linerBannerLayout, LinearLayout lnrMainLayout,
                         ImageView starIcon, RelativeLayout nativeAdLayout, RelativeLayout relativeNativeAds,
                         Banner startAppBanner, RelativeLayout startBannerLayout, ImageView moreIcon) {
        // FbBinding passes 0 for localFieldCount, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;

        this.editText = editText;

        this.frameLayout = frameLayout;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.starIcon = starIcon;

        this.moreIcon = moreIcon;

    }
}
