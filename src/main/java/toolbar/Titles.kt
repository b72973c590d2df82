package toolbar

import androidx.fragment.app.Fragment
import extensions.setTitle as setScreenTitle

/**
 * extensions.setTitle under the name the categories screen imports.
 */
fun Fragment.setTitle(title: CharSequence) = setScreenTitle(title)
