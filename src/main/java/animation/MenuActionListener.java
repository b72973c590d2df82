package animation;

import androidx.appcompat.widget.Toolbar;

/**
 * A binding's toolbar menu callback, as the bindings type the field that holds it.
 */
public interface MenuActionListener extends Toolbar.OnMenuItemClickListener {
}
