/*
 * Bridges data-binding property changes on a CategoryViewModel into loads whose results are sent
 * into a producer channel. The job reference is shared between calls so each new launch can find
 * and cancel the one before it.
 */
package app.category

import androidx.databinding.Observable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// Reloads the selected group whenever property 29 (the selected tab) changes, cancelling the previous load
internal class PropertyChangeObserver(
    property: Int,
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val flow: ProducerScope<Any?>,
    private val viewModel: CategoryViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, id: Int) {
        if (29 == id) {
            // Cancelling first stops a slower earlier load from sending a stale group after a
            // newer tab choice.
            jobHolder.element?.cancel(null)
            jobHolder.element = scope.launch {
                flow.send(viewModel.loadSelectedGroup())
            }
        }
    }
}
