package animation;

import androidx.appcompat.widget.Toolbar;

/**
<<<<<<< HEAD
 * A toolbar menu-item listener a binding creates (callback.ToolbarMenuListener).
=======
 * A binding's toolbar menu callback, as the bindings type the field that holds it.
>>>>>>> main
 */
public interface MenuActionListener extends Toolbar.OnMenuItemClickListener {
}
