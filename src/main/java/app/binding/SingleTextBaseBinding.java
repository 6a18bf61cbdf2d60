/*
 * Abstract base whose constructor forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public SingleTextBaseBinding(Object bindingComponent, View root, int localFieldsCount,
                                 TextView textView) {
        super(bindingComponent, root, localFieldsCount);

    }

}
