package extensions

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import adapters.ViewAdapters

/**
 * View helpers the about screen's binding calls.
 */
object ViewExtensions {
    /** The lifecycle the view is shown under, else its activity's. */
    @JvmStatic
    fun findLifecycle(view: View): LifecycleOwner? = ViewAdapters.lifecycleOwner(view)

    @JvmStatic
    fun setNavigationClick(toolbar: Toolbar, listener: View.OnClickListener?) {
        toolbar.setNavigationOnClickListener(listener)
    }
}
