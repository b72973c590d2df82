package views;

import android.view.View;

import adapters.ViewAdapters;

/**
 * The visibility adapter under the name the topic list's binding calls: VISIBLE when true, else
 * GONE, as [adapters.ViewAdapters.visibleIf] does.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewAdapters.visibleIf(view, visible);
    }
}
