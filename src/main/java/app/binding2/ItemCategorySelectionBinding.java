/*
 * Abstract data-binding base for the item_category_selection row, holding the category entry a
 * generated subclass binds and a bind helper for an inflated view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

import app.ui.lists.FeedEntry;

public abstract class ItemCategorySelectionBinding extends androidx.databinding.ViewDataBinding  {

    public FeedEntry.CategoryEntry item;

    public ItemCategorySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemCategorySelectionBinding bind( View view) {
        return (ItemCategorySelectionBinding) ViewDataBinding.bind(null, view, R.layout.item_category_selection);
    }
}
