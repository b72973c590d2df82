/*
 * Abstract base for the bookmark screen's empty-state layout, which FragmentBookmarkBindingImpl
 * holds as an included binding. Of the views passed to the constructor, only the floating action
 * button is stored; the text, card and three background views are accepted and not kept. setItem
 * is left to the concrete class, and bind returns the binding for a view inflated from
 * fragment_bookmark_empty.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import bookmark.BookmarkViewModel;
import com.alvolio.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentBookmarkEmptyBinding extends ViewDataBinding {
    public final ExtendedFloatingActionButton fab;
    public BookmarkViewModel viewModel;

    public FragmentBookmarkEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ExtendedFloatingActionButton fab, AppCompatTextView emptyText,
                                        MaterialCardView emptyCard, View emptyBg1, View emptyBg2,
                                        View emptyBg3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
    }

    public abstract void setItem(@Nullable BookmarkViewModel item);

    public static FragmentBookmarkEmptyBinding bind(@NonNull View view) {
        // reading the field initializes its holder class
        return (FragmentBookmarkEmptyBinding) ViewDataBinding.bind(null, view, R.layout.fragment_bookmark_empty);
    }
}
