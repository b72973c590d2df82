package toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Static helpers the bindings call to wire a toolbar's navigation and menu clicks.
 */
public final class ToolbarAdapters {

    private ToolbarAdapters() {
    }

    public static void setNavigationClickListener(Toolbar toolbar, View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    public static void setMenuItemClickListener(Toolbar toolbar, Toolbar.OnMenuItemClickListener listener) {
        toolbar.setOnMenuItemClickListener(listener);
    }
}
