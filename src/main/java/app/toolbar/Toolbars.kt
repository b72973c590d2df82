package app.toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar listeners the bindings set: menu items and the navigation icon.
 */
fun setMenuItemClickListener(toolbar: Toolbar, listener: Toolbar.OnMenuItemClickListener?) =
    toolbar.setOnMenuItemClickListener(listener)

fun setNavigationClickListener(toolbar: Toolbar, listener: View.OnClickListener?) =
    toolbar.setNavigationOnClickListener(listener)
