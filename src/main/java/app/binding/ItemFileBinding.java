/*
 * Base binding for a file item that keeps the camera icon, the image and the root layout as public
 * fields; the root doubles as fileLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFileBinding extends ViewDataBinding {
    public final ImageView cameraIcon;
    public final ImageView image;
    public final RelativeLayout fileLayout;

    /**
     * Argument order follows the subclass's call: camera icon, then image, then root, then name
     * text.
     */
    public ItemFileBinding(Object bindingComponent, View root, int localFieldCount, ImageView cameraIcon, ImageView image,
                           RelativeLayout fileLayout, TextView fileName) {
        super(bindingComponent, root, localFieldCount);
        this.cameraIcon = cameraIcon;
        this.image = image;

        this.fileLayout = fileLayout;

    }
}
