/*
 * Backs the screen that points the widget with widgetId at one topic. For each emission of topic
 * groups, groupedTopics builds a flat list through GroupedTopicsFlow and loadTopics, which call
 * favorites and fetchTopicsForGroup here. A topic click passes widgetId and the topic id to
 * widget, then offers a confirm handler.
 */
package app.alvotec

import androidx.lifecycle.viewModelScope
import app.result.Outcome
import app.screen.BaseScreen
import group.GetTopicGroups
import group.GetTopicsForGroup
import app.ui.lists.FeedEntry
import app.usecase.invoke
import app.util.failureException
import app.util.invoke
import app.widget.WidgetTopic
import com.alvolio.app.ui.widget.AlvoTecConfigurationActivity
import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.TopicGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import topic.GetSelectedTopics
import topic.GetTopics

class AlvoTecConfigurationViewModel(
    private val widgetId: Int,
    private val widget: WidgetTopic,
    internal val favorites: GetSelectedTopics,
    groups: GetTopicGroups,
    private val topics: GetTopicsForGroup,
    allTopics: GetTopics,
) : BaseScreen() {

    /** The widget being configured. */
    val id: Int get() = widgetId

    companion object {
        /**
         * Header group that loadTopics places above the favorites section; only its title is set.
         */
        val favoritesGroup =
            TopicGroup(
                title = "Favorites"
            )
    }

    val groupedTopics: Flow<List<FeedEntry>> =
        GroupedTopicsFlow(groups(), this)

    val allTopics =
        allTopics(Unit)

    internal suspend fun fetchTopicsForGroup(
        group: TopicGroup
    ): List<FeedEntry> {
        // A group with two topics yields three entries: its CategoryEntry header, then two
        // TopicEntry items.
        val loaded = topics(group.id)
        val mapped: Outcome<List<FeedEntry>> =
            if (loaded.isSuccess) {
                if (!loaded.isSuccess) throw loaded.failureException()
                Outcome(
                    listOf(FeedEntry.CategoryEntry(group)) +
                        loaded.value.map { FeedEntry.TopicEntry(it) }
                )
            } else {
                // The failed outcome is reused as the list-typed result, since no value is read
                // from it on this path.
                @Suppress("UNCHECKED_CAST")
                loaded as Outcome<List<FeedEntry>>
            }
        // A failed load contributes no entries.
        return if (mapped.isSuccess) {
            if (!mapped.isSuccess) throw mapped.failureException()
            mapped.value
        } else {
            mapped.failureException()
            emptyList()
        }
    }

    fun onTopicClick(
        topic: Topic,
    ) {
        viewModelScope.launch {
            // This runs before offer in the same coroutine, so the confirm handler is sent only
            // after widget returns.
            widget(Pair(widgetId, topic.id))
            offer(AlvoTecConfigurationActivity.ConfirmHandler())
        }
    }
}
