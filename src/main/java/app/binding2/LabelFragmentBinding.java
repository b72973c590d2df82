/*
 * Abstract data-binding holder for the fragment_label layout; it exposes the label RecyclerView as
 * a final field plus a LabelViewModel variable, and bind wraps an inflated view with it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import label.LabelViewModel;

public abstract class LabelFragmentBinding extends ViewDataBinding {

  public final RecyclerView labelList;

  public LabelViewModel viewModel;

  public LabelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView labelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelList = labelList;
  }

  public static LabelFragmentBinding bind(View view) {
    return ((LabelFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_label));
  }
}
