package app.preview

import com.alvolio.app.ui.preview.PreviewFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import preview.PreviewNoticeDialog

/**
 * The follow button's work, the block the preview binding launches: the previewed topic becomes
 * one the user follows, a notice says so, and home opens on it.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PreviewLoadContinuation(
    viewModel: PreviewViewModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    val topic = viewModel.topic
    viewModel.setSelected.use(topic.id)
    viewModel.offer(PreviewNoticeDialog.Show(topic))
    viewModel.offer(PreviewFragment.TopicFragmentCallback(topic.copy(isSelected = true)))
}
