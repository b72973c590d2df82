package label

import com.alvolio.app.model.LabelFilter
import kotlin.coroutines.Continuation

/**
 * The block a tapped label chip of a row hands to [LabelViewModel.update]: shows the saved stories
 * of [filter] in place of the current ones. It runs without suspending.
 */
class SetFilterCoroutine(
    @JvmField val filter: LabelFilter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (LabelViewModel, Continuation<Unit>) -> Any? {

    override fun invoke(viewModel: LabelViewModel, completion: Continuation<Unit>): Any? {
        viewModel.navigate(ToSelfDirections(filter))
        return Unit
    }
}
