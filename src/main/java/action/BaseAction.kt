package action

import timber.log.Timber

/**
 * Something a ViewModel asks its screen to do (`BaseScreen.offer`). What it acts on is told by the
 * interfaces it implements: [ActivityAware] (the fragment that shows the ViewModel),
 * [ActionHandler] (the activity) or [ErrorHandler] (a context); the screen bases run it through
 * [ActionDispatcher].
 */
abstract class BaseAction {

    /**
     * Called with whatever the action threw while it ran.
     */
    open fun onError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
