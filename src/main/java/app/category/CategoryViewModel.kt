package app.category

import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.TopicGroup
import delegate.observable
import errors.toException
import group.GetTopicGroups
import group.GetTopicsForGroup
import outcome.Outcome
import app.screen.BaseScreen
import topic.GetTopics
import outcome.runUseCase

class CategoryViewModel(
    val groups: GetTopicGroups,
    val topicsForGroup: GetTopicsForGroup,
    val topics: GetTopics
) : BaseScreen() {
    /**
     * PropertyChangeObserver listens for change id 29, so every assignment here triggers a reload.
     */
    var selectedTab: Int by observable(0, intArrayOf(29))
    var groupCount: Int by observable(0, intArrayOf(10))
    var topicCount: Int by observable(0, intArrayOf(34))

    suspend fun loadSelectedGroup(): TopicGroup? {
        var result: Outcome<*> = groups.runUseCase()
        // Picks the group at the selected tab; any failure, such as an index out of range, yields null
        if (result.isSuccess()) {
            result = try {
                if (!result.isSuccess()) {
                    throw toException(result)
                }
                // With three groups and selectedTab 3, indexing throws IndexOutOfBoundsException;
                // the catch turns it into a failed Outcome.
                Outcome((result.value as List<*>)[selectedTab] as TopicGroup)
            } catch (e: Throwable) {
                Outcome<TopicGroup>(Outcome.Error(e))
            }
        }
        return result.value as TopicGroup?
    }

    /**
     * The fragment reports each list of groups it shows; the count drives the progress bar.
     */
    fun onGroupsLoaded(groups: List<TopicGroup>) {
        groupCount = groups.size
    }

    /**
     * The fragment reports each list of all topics it offers for search; the count drives the
     * search box.
     */
    fun onTopicsLoaded(topics: List<Topic>) {
        topicCount = topics.size
    }
}
