package util;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import adapters.ViewAdapters;

import kotlinx.coroutines.CoroutineScope;

/**
 * Helpers some bindings call under this name: a view's bottom margin, setGone (GONE when true),
 * both as adapters.ViewAdapters does them, and the view model's coroutine scope as Java bindings
 * reach it.
 */
public final class Extensions {
    private Extensions() {
    }

    public static void setBottomMargin(View view, int margin) {
        ViewAdapters.setBottomMargin(view, margin);
    }

    public static void setGone(View view, boolean gone) {
        ViewAdapters.goneIf(view, gone);
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
