/*
 * Abstract base that keeps the included header binding as a public field, after forwarding the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHelpBaseBinding extends ViewDataBinding {

    public final HeaderBaseBinding mLayoutHeader;

    public ActivityHelpBaseBinding(Object bindingComponent, View root, int localFieldsCount,
                                   LinearLayout llDownloadHelp,
                                   HeaderBaseBinding layoutHeader) {
        super(bindingComponent, root, localFieldsCount);

        this.mLayoutHeader = layoutHeader;

    }

}
