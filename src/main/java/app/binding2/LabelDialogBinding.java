/*
 * Declares the fields of the dialog_label binding: a LabelViewModel set by a subclass, plus the
 * confirm button and label list passed to the constructor; bind returns the binding for an already
 * inflated view of that layout.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import com.alvolio.app.widget.HandleBarView;
import com.google.android.material.button.MaterialButton;

import ui.label.dialog.LabelViewModel;

public abstract class LabelDialogBinding extends ViewDataBinding {
  public LabelViewModel viewModel;

  public final MaterialButton confirmButton;

  public final RecyclerView labelList;

  public LabelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, AppCompatTextView dialogTitle, RecyclerView labelList,
      HandleBarView materialToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.labelList = labelList;
  }

  /**
   * The null component makes the library use its default binding component.
   */
  public static LabelDialogBinding bind(View view) {
    return (LabelDialogBinding) ViewDataBinding.bind(null, view, R.layout.dialog_label);
  }
}
