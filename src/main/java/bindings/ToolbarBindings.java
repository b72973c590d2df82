/*
 * Forwards each toolbar listener unchanged to toolbar.ToolbarAdapters, so the label screen's
 * binding gets the same menu and navigation click handling as other screens.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import animation.MenuActionListener;
import toolbar.ToolbarAdapters;

/**
 * The toolbar binding adapters under the name the label screen's binding calls.
 */
public final class ToolbarBindings {

    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private ToolbarBindings() {
    }

    public static void setMenuItemClickListener(Toolbar toolbar, MenuActionListener listener) {
        ToolbarAdapters.setMenuItemClickListener(toolbar, listener);
    }

    public static void setNavigationClickListener(Toolbar toolbar, View.OnClickListener listener) {
        ToolbarAdapters.setNavigationClickListener(toolbar, listener);
    }
}
