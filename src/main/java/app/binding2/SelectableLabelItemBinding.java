/*
 * Abstract binding base for the item_label_selectable layout: the subclass supplies the icon,
 * divider and label, while two view model slots, one for a headline item and one for labels, are
 * left for callers.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import ui.label.dialog.LabelViewModel;
import items.HeadlineItemViewModel;

public abstract class SelectableLabelItemBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView icon;

  public final View divider;

  public final androidx.appcompat.widget.AppCompatTextView label;

  public HeadlineItemViewModel headlineViewModel;

  public LabelViewModel viewModel;

  public SelectableLabelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, View divider, Guideline endWall,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.label = label;
  }

  /**
   * Throws ClassCastException if the binding created for item_label_selectable is of another type.
   */
  public static SelectableLabelItemBinding bind(View view) {
    return (SelectableLabelItemBinding) ViewDataBinding.bind(null, view, R.layout.item_label_selectable);
  }
}
