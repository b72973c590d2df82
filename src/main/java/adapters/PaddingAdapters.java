package adapters;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Padding setters the bindings call under this name; they do what the data-binding library's
 * ViewBindingAdapter does.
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
