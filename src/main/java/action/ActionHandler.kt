package action

import androidx.activity.ComponentActivity

/**
 * An action run on the activity that shows the screen whose ViewModel offered it.
 */
interface ActionHandler {

    fun perform(activity: ComponentActivity)
}
