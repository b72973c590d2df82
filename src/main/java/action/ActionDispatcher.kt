package action

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Runs the actions a ViewModel offers on the screen that shows it. A failing action is handed to
 * its own [BaseAction.onError]; the next one still runs.
 */
object ActionDispatcher {

    /**
     * Collects [events] while [owner] is started.
     */
    fun collect(owner: LifecycleOwner, events: Flow<BaseAction>, run: (BaseAction) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { run(it) }
            }
        }
    }

    /**
     * In a fragment the fragment form wins over the activity form, which wins over the context
     * form.
     */
    fun run(fragment: Fragment, action: BaseAction) = runCatching(action) {
        when (action) {
            is ActivityAware -> action.perform(fragment)
            is ActionHandler -> action.perform(fragment.requireActivity())
            is ErrorHandler -> action.launch(fragment.requireContext())
        }
    }

    /**
     * Fragment-only actions have no fragment here and are skipped.
     */
    fun run(activity: ComponentActivity, action: BaseAction) = runCatching(action) {
        when (action) {
            is ActionHandler -> action.perform(activity)
            is ErrorHandler -> action.launch(activity)
        }
    }

    private inline fun runCatching(action: BaseAction, block: () -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            action.onError(t)
        }
    }
}
