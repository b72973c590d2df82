package callback;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Menu-item callback of a binding's toolbar. The item goes back to the binding with the source id;
 * the click always counts as handled.
 */
public final class ToolbarMenuListener implements animation.MenuActionListener {

    final Listener mListener;
    final int mSourceId;

    public ToolbarMenuListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem callbackArg_0) {
        mListener._internalCallbackOnMenuItemClick(mSourceId, callbackArg_0);
        return true;
    }

    public interface Listener {
        void _internalCallbackOnMenuItemClick(int sourceId, MenuItem callbackArg_0);
    }

    /**
     * The Listener as the bindings that write {@code implements ToolbarMenuListener.Handler} implement it:
     * each binding overrides the one menu method it names (onMenuItemClicked or onMenuItemClick).
     */
    public interface Handler extends Listener {
        default void onMenuItemClicked(int sourceId, MenuItem callbackArg_0) {
        }

        default void onMenuItemClick(int sourceId, MenuItem callbackArg_0) {
        }

        @Override
        default void _internalCallbackOnMenuItemClick(int sourceId, MenuItem callbackArg_0) {
            onMenuItemClicked(sourceId, callbackArg_0);
            onMenuItemClick(sourceId, callbackArg_0);
        }
    }
}
