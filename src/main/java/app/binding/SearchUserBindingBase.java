/*
 * Base binding that exposes the search text, search button, user list, no-result text and header
 * binding as public fields, filled from the views the subclass mapped.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class SearchUserBindingBase extends ViewDataBinding {
    public final HeaderBaseBinding header;
    public final ImageView searchButton;
    public final EditText searchText;
    public final RecyclerView userList;
    public final TextView noResultText;

    /**
     * The parameter order follows the subclass's call: edit text layout, search text, header,
     * button, list, no-result text, then view pager.
     */
    public SearchUserBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout edittextLayout,
                                 EditText searchText, HeaderBaseBinding header, ImageView searchButton,
                                 RecyclerView userList, TextView noResultText, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.searchText = searchText;
        this.header = header;
        this.searchButton = searchButton;
        this.userList = userList;
        this.noResultText = noResultText;
    }
}
