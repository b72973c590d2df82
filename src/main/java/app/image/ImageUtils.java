package app.image;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import adapters.ViewAdapters;

import kotlinx.coroutines.CoroutineScope;

/**
 * The view adapters some bindings call under this name, each doing what adapters.ViewAdapters
 * does, and the ViewModel scope as ViewModels written in Java reach it.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void visibleIf(View view, boolean visible) {
        ViewAdapters.visibleIf(view, visible);
    }

    public static void goneIf(View view, boolean gone) {
        ViewAdapters.goneIf(view, gone);
    }

    public static void setCheckboxChecked(android.widget.ImageView view, boolean checked) {
        ViewAdapters.setCheckboxChecked(view, checked);
    }

    public static void setBottomMargin(View view, int margin) {
        ViewAdapters.setBottomMargin(view, margin);
    }

    public static CoroutineScope getOrCreateViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
