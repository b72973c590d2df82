package app.image;

import android.view.View;

import adapters.ViewAdapters;

/**
 * The view adapters some bindings call under this name; each does what adapters.ViewAdapters does.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewAdapters.setVisible(view, visible);
    }

    public static void setGone(View view, boolean gone) {
        ViewAdapters.setGone(view, gone);
    }

    public static void setBottomMargin(View view, int margin) {
        ViewAdapters.setBottomMargin(view, margin);
    }
}
