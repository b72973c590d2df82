package adapters;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Padding binding adapters, as the data-binding library's ViewBindingAdapter sets them: top and
 * bottom in whole pixels, left and right as the bindings pass them.
 */
public final class PaddingAdapters {
    private PaddingAdapters() {
    }

    public static void setPaddingLeft(View view, float padding) {
        ViewBindingAdapter.setPaddingLeft(view, padding);
    }

    public static void setPaddingRight(View view, float padding) {
        ViewBindingAdapter.setPaddingRight(view, padding);
    }

    public static void setPaddingTop(View view, int padding) {
        ViewBindingAdapter.setPaddingTop(view, padding);
    }

    public static void setPaddingBottom(View view, int padding) {
        ViewBindingAdapter.setPaddingBottom(view, padding);
    }
}
