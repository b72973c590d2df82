package action

import androidx.fragment.app.Fragment

/**
 * An action run on the fragment whose ViewModel offered it.
 */
interface ActivityAware {

    fun perform(fragment: Fragment) = onFragmentAttached(fragment)

    /**
     * The same step under the name the favorites screen's actions write; an action overrides one
     * of the two.
     */
    fun onFragmentAttached(fragment: Fragment) {
    }
}
