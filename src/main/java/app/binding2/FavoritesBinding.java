/*
 * Holds the favorites fragment's list and toolbar together with its view model. bind attaches it
 * to an inflated fragment_favorites view by casting the binding returned for that layout. The view
 * references are final and set only in the constructor, while the view model field stays
 * assignable.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.favorites.FavoritesViewModel;

public abstract class FavoritesBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public FavoritesViewModel viewModel;

    public FavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static FavoritesBinding bind(View view) {
        return (FavoritesBinding) ViewDataBinding.bind(null, view, R.layout.fragment_favorites);
    }
}
