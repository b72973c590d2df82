package action

import android.content.Context

/**
 * An action that only needs a context, such as starting an intent.
 */
interface ErrorHandler {

    fun launch(context: Context)
}
