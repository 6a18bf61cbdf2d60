/*
 * Abstract base for item bindings. Its constructor takes nine widget references in a fixed order
 * and forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBaseBinding extends ViewDataBinding {

    public VideoItemBaseBinding(Object bindingComponent, View root, int localFieldsCount,
                                   ImageView imDelete,
                                   ImageView imFullViewImage,
                                   ImageView imShare,
                                   ImageView imVpPlay,
                                   RelativeLayout relDelete,
                                   RelativeLayout relShare,
                                   TextView tvDownload,
                                   TextView tvShare,
                                   VideoView videoView
    ) {
        super(bindingComponent, root, localFieldsCount);

    }

}
