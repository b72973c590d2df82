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

    /**
     * setNavigationClickListener under the name the categories screen's binding calls.
     */
    public static void setNavigationOnClickListener(Toolbar toolbar, View.OnClickListener listener) {
        setNavigationClickListener(toolbar, listener);
    }
}
