/*
 * Abstract base for an empty-label item layout that holds a BookmarkViewModel in item; bind
 * returns the binding attached to a view inflated from item_label_empty.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bookmark.BookmarkViewModel;
import com.alvolio.app.R;

public abstract class ItemLabelEmptyBinding extends ViewDataBinding {
    public BookmarkViewModel item;

    public ItemLabelEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemLabelEmptyBinding bind(@NonNull View view) {
        // reading the field initializes its holder class
        return (ItemLabelEmptyBinding) ViewDataBinding.bind(null, view, R.layout.item_label_empty);
    }
}
