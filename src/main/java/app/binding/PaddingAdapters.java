/*
 * Forwards whole-pixel padding values to ViewBindingAdapter, one side per method, so a binding
 * changes one edge and keeps the other three.
 */
package app.binding;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Padding binding adapters taking whole pixels, under the name the onboarding binding uses.
 */
public final class PaddingAdapters {
    private PaddingAdapters() {
    }

    /**
     * The int widens to ViewBindingAdapter's float parameter, which is rounded back, so the pixel
     * count passes through unchanged.
     */
    public static void setPaddingLeft(View view, int padding) {
        ViewBindingAdapter.setPaddingLeft(view, padding);
    }

    public static void setPaddingTop(View view, int padding) {
        ViewBindingAdapter.setPaddingTop(view, padding);
    }

    public static void setPaddingRight(View view, int padding) {
        ViewBindingAdapter.setPaddingRight(view, padding);
    }

    public static void setPaddingBottom(View view, int padding) {
        ViewBindingAdapter.setPaddingBottom(view, padding);
    }
}
