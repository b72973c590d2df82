package label

import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R
import com.alvolio.persistence.model.Topic
import flow.CountObservable
import kotlinx.coroutines.flow.StateFlow

/**
 * A newswire row of saved stories: a topic the stories came from, with their number.
 */
class TopicLabelViewModel(
    @JvmField val label: Topic,
    count: StateFlow<Int>,
) : SelectableItemAdapter.SelectableItem {

    @JvmField
    val count: CountObservable<Int> = CountObservable(count)

    @JvmField
    val title: String = label.title

    override fun getLayoutId(): Int = R.layout.item_label_topic
}
