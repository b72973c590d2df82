package util;

import android.view.View;

import adapters.ViewAdapters;

/**
 * View helpers some bindings call under this name; each does what adapters.ViewAdapters does.
 */
public final class Extensions {
    private Extensions() {
    }

    public static void setBottomMargin(View view, int margin) {
        ViewAdapters.setBottomMargin(view, margin);
    }
}
