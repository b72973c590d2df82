package adapters;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Padding binding adapters under the name some bindings call them by.
 */
public final class SpacingAdapters {
    private SpacingAdapters() {
    }

    public static void setPaddingTop(View view, float padding) {
        ViewBindingAdapter.setPaddingTop(view, padding);
    }

    public static void setPaddingBottom(View view, float padding) {
        ViewBindingAdapter.setPaddingBottom(view, padding);
    }
}
