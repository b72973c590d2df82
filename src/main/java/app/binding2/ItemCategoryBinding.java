/*
 * Base type for the item_category row binding. It holds the selected indicator text, the title
 * text and the check icon, plus two bindable inputs: the Topic shown in the row and the
 * CategoryViewModel that handles its click. ItemCategoryBindingImpl sets these fields through
 * setVariable and maps the views, and bind() wraps an inflated item_category view.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import app.category.CategoryViewModel;
import com.alvolio.persistence.model.Topic;

public abstract class ItemCategoryBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView selectedIndicator;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleView;

    @androidx.annotation.NonNull
    public final AppCompatImageView checkIcon;

    /**
     * The topic drives the row's title text, visibility and enabled state in the Impl.
     */
    @androidx.databinding.Bindable
    public Topic topic;

    @androidx.databinding.Bindable
    public CategoryViewModel viewModel;

    public ItemCategoryBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int snapshot, @androidx.annotation.NonNull AppCompatTextView selectedIndicator,
            @androidx.annotation.NonNull AppCompatTextView titleView, @androidx.annotation.NonNull AppCompatImageView checkIcon) {
        super(bindingComponent, root, snapshot);
        this.selectedIndicator = selectedIndicator;
        this.titleView = titleView;
        this.checkIcon = checkIcon;
    }

    @androidx.annotation.NonNull
    public static ItemCategoryBinding bind(@androidx.annotation.NonNull View view) {
        return (ItemCategoryBinding) ViewDataBinding.bind(null, view, R.layout.item_category);
    }
}
