package animation;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar menu-item listener a binding creates (callback.ToolbarMenuListener).
 */
public interface MenuActionListener extends Toolbar.OnMenuItemClickListener {
}
