/*
 * Binding for a file list item layout. It maps 4 view slots and passes the image views, name text
 * and root to the base class. It then tags the root and requests a first rebind. It has no
 * variables and a single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dd.free.all.video.downloader.videodownloader.R;

import androidx.databinding.DataBindingComponent;

public class FileItemBinding extends ItemFileBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 3 hold the child views and slot 0 is the root, so the array has 4 entries.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_image, 1);
        VIEW_IDS.put(R.id.ivCameraIcon, 2);
        VIEW_IDS.put(R.id.tv_fileName, 3);
    }

    public long dirtyFlags;

    public FileItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private FileItemBinding(DataBindingComponent component, View view, Object[] views) {
        // views[0], the root, is passed as fileLayout, which is why the layout tag below goes on
        // fileLayout.
        super(component, view, 0, (ImageView) views[2], (ImageView) views[1], (RelativeLayout) views[0], (TextView) views[3]);
        this.dirtyFlags = -1;
        this.fileLayout.setTag("layout/items_file_view_0");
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
            // One flag bit is enough, as there are no local fields.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
