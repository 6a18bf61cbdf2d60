/*
 * Abstract base for layouts with no named views; it only forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(Object bindingComponent, View root, int localFieldsCount) {
        super(bindingComponent, root, localFieldsCount);

    }

}
