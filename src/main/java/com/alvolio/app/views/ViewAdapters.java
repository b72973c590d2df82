package com.alvolio.app.views;

import android.view.View;

/**
 * Visibility setters some bindings call under these names: visibleIf shows the view when the flag
 * is set, goneIf hides it then (adapters.ViewAdapters' setVisible and setGone).
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    public static void visibleIf(View view, boolean visible) {
        adapters.ViewAdapters.setVisible(view, visible);
    }

    public static void goneIf(View view, boolean gone) {
        adapters.ViewAdapters.setGone(view, gone);
    }
}
