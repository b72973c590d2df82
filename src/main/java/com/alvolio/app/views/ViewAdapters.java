package com.alvolio.app.views;

import android.view.View;

/**
 * View binding adapters under the names some bindings call: visibleIf shows the view when the flag
 * is set, goneIf hides it then; they hand over to adapters.ViewAdapters.
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    public static void visibleIf(View view, boolean visible) {
        adapters.ViewAdapters.visibleIf(view, visible);
    }

    public static void goneIf(View view, boolean gone) {
        adapters.ViewAdapters.goneIf(view, gone);
    }

    public static void setBottomMargin(View view, int margin) {
        adapters.ViewAdapters.setBottomMargin(view, margin);
    }
}
