package extensions

import androidx.fragment.app.Fragment

/**
 * Shows [title] as the title of the fragment's activity (its action bar, where it has one).
 */
fun Fragment.setTitle(title: CharSequence) {
    requireActivity().title = title
}
