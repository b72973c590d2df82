package binding;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

import adapters.ViewAdapters;

/**
 * The inset adapters some bindings call under this name: paddings through the data-binding
 * library's ViewBindingAdapter, margins through adapters.ViewAdapters.
 */
public final class InsetAdapters {
    private InsetAdapters() {
    }

    public static void setPaddingLeft(View view, float padding) {
        ViewBindingAdapter.setPaddingLeft(view, padding);
    }

    public static void setPaddingRight(View view, float padding) {
        ViewBindingAdapter.setPaddingRight(view, padding);
    }

    public static void setMarginBottom(View view, int margin) {
        ViewAdapters.setBottomMargin(view, margin);
    }

    public static void setMarginTop(View view, int margin) {
        ViewAdapters.setTopMargin(view, margin);
    }
}
