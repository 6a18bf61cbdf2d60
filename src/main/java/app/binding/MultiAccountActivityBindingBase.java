/*
 * Keeps final references to the account screen's header binding, account list and add-account text
 * view. Each is assigned once in the constructor from views the subclass has already cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiAccountActivityBindingBase extends ViewDataBinding {
  public final HeaderBaseBinding layoutHeader;
  public final RecyclerView rvMultiAccountList;
  public final TextView tvAddNewAccount;
  public MultiAccountActivityBindingBase(Object bindingComponent, View root, int localFieldCount,
      HeaderBaseBinding layoutHeader, RecyclerView rvMultiAccountList, TextView tvAddNewAccount) {
    super(bindingComponent, root, localFieldCount);
    this.layoutHeader = layoutHeader;
    this.rvMultiAccountList = rvMultiAccountList;
    this.tvAddNewAccount = tvAddNewAccount;
  }
}
