package toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar helper under the name the widget configuration's binding calls.
 */
public final class ToolbarBindings {

    private ToolbarBindings() {
    }

    public static void setNavigationClickListener(Toolbar toolbar, View.OnClickListener listener) {
        ToolbarAdapters.setNavigationClickListener(toolbar, listener);
    }
}
