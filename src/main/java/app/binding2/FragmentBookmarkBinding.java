/*
 * Abstract base for the bookmark screen binding: it keeps the list RecyclerView supplied by the
 * concrete class and the current BookmarkViewModel. bind looks up the binding for a view inflated
 * from the fragment_bookmark layout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bookmark.BookmarkViewModel;
import com.alvolio.app.R;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;
    public BookmarkViewModel viewModel;

    public FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }

    public static FragmentBookmarkBinding bind(@NonNull View view) {
        // reading the field initializes its holder class
        return (FragmentBookmarkBinding) ViewDataBinding.bind(null, view, R.layout.fragment_bookmark);
    }
}
