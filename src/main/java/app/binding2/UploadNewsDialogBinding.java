/*
 * Abstract binding for the dialog_upload_news layout that carries a NetworkStatusViewModel; bind
 * attaches it to an already inflated view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.network.NetworkStatusViewModel;
import com.alvolio.app.R;

public abstract class UploadNewsDialogBinding extends ViewDataBinding {
  /**
   * A separate field from viewModel below; assigning one leaves the other unchanged.
   */
  public NetworkStatusViewModel mViewModel;

  // The model under the name the binding's implementation sets and reads.
  public NetworkStatusViewModel viewModel;

  public UploadNewsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static UploadNewsDialogBinding bind(View view) {
    return (UploadNewsDialogBinding) ViewDataBinding.bind(null, view, R.layout.dialog_upload_news);
  }
}
