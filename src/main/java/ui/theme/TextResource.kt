/*
 * Defers text until Resources are available, holding either ready text or a string resource with
 * format arguments.
 */
package ui.theme

import android.content.res.Resources

sealed class TextResource {

    abstract fun resolve(resources: Resources): CharSequence

    class PlainText(private val text: CharSequence) : TextResource() {
        override fun resolve(resources: Resources) = text
    }

    class FormattedText(private val resId: Int, vararg val args: Any) : TextResource() {
        /**
         * Arguments that are themselves TextResource are resolved first, and all others pass
         * through unchanged.
         */
        override fun resolve(resources: Resources) = resources.getString(resId, *args.map { (it as? TextResource)?.resolve(resources) ?: it }.toTypedArray())
    }
}
