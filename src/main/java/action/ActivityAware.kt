package action

import androidx.fragment.app.Fragment

/**
 * An action run on the fragment whose ViewModel offered it.
 */
interface ActivityAware {

    fun perform(fragment: Fragment)
}
