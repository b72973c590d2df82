/*
 * Abstract base for one color swatch item: it holds the LabelColor to show in item and the
 * LabelColorViewModel whose color decides the selection in viewModel. bind looks up the binding
 * for an item_label_color view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import colors.LabelColor;
import com.alvolio.app.R;
import ui.binding.LabelColorViewModel;

public abstract class ItemLabelColorBinding extends ViewDataBinding {
    public LabelColor item;
    public LabelColorViewModel viewModel;

    public ItemLabelColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemLabelColorBinding bind(@NonNull View view) {
        // reading the field initializes its holder class
        return (ItemLabelColorBinding) ViewDataBinding.bind(null, view, R.layout.item_label_color);
    }
}
