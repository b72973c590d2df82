package animation;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * A binding's toolbar menu callback, as the bindings type the field that holds it.
 */
public interface MenuActionListener extends Toolbar.OnMenuItemClickListener {

    /**
     * The listener as bindings that name the click {@code onMenuItemClick} implement it.
     */
    interface Handler extends callback.ToolbarMenuListener.Listener {
        void onMenuItemClick(int sourceId, MenuItem callbackArg_0);

        @Override
        default void _internalCallbackOnMenuItemClick(int sourceId, MenuItem callbackArg_0) {
            onMenuItemClick(sourceId, callbackArg_0);
        }
    }
}
