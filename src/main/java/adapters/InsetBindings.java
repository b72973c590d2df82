package adapters;

import android.view.View;

/**
 * Static helpers the bindings call to keep views clear of the window insets.
 */
public final class InsetBindings {

    private InsetBindings() {
    }

    public static void setTopMargin(View view, int margin) {
        ViewAdapters.setTopMargin(view, margin);
    }

    public static void setTopPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }
}
