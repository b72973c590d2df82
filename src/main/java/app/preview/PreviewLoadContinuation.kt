package app.preview

import com.alvolio.app.ui.preview.PreviewFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The follow button's work, the block the preview binding launches: the previewed topic becomes
 * one the user follows, then home opens on it.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PreviewLoadContinuation(
    viewModel: PreviewViewModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    val topic = viewModel.topic
    viewModel.setSelected.use(topic.id)
    viewModel.offer(PreviewFragment.TopicFragmentCallback(topic))
}
