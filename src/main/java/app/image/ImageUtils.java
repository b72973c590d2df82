package app.image;

import android.view.View;

import adapters.ViewAdapters;

/**
 * Visibility binding adapters under the names some bindings call them by.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewAdapters.setVisible(view, visible);
    }

    public static void visibleIf(View view, boolean visible) {
        ViewAdapters.setVisible(view, visible);
    }

    public static void goneIf(View view, boolean gone) {
        ViewAdapters.setGone(view, gone);
    }
}
