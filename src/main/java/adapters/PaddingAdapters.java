package adapters;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Padding binding adapters taking whole pixels.
 */
public final class PaddingAdapters {
    private PaddingAdapters() {
    }

    public static void setPaddingTop(View view, int padding) {
        ViewBindingAdapter.setPaddingTop(view, padding);
    }

    public static void setPaddingBottom(View view, int padding) {
        ViewBindingAdapter.setPaddingBottom(view, padding);
    }
}
