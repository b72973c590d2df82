/*
 * Builds the full list for one emission of topic groups: a favorites section first, then each
 * group's header and topics in the given order. Favorites are requested with refresh set, and a
 * failure there leaves only the group sections.
 */
package app.alvotec

import app.result.Outcome
import app.ui.lists.FeedEntry
import app.usecase.invoke
import app.util.failureException
import com.alvolio.persistence.model.TopicGroup
import topic.GetSelectedTopics

internal suspend fun AlvoTecConfigurationViewModel.loadTopics(
    groups: List<TopicGroup>
): List<FeedEntry> {
    val loaded = favorites(GetSelectedTopics.Params(refresh = true))
    val mapped: Outcome<List<FeedEntry>> =
        if (loaded.isSuccess) {
            if (!loaded.isSuccess) throw loaded.failureException()
            Outcome(
                listOf(FeedEntry.CategoryEntry(AlvoTecConfigurationViewModel.favoritesGroup)) +
                    loaded.value.map { FeedEntry.TopicEntry(it) }
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            loaded as Outcome<List<FeedEntry>>
        }
    // Failed favorites contribute no entries.
    val favs =
        if (mapped.isSuccess) {
            if (!mapped.isSuccess) throw mapped.failureException()
            mapped.value
        } else {
            mapped.failureException()
            emptyList()
        }

    // With two favorites and groups of one and three topics, the result has 3 + 2 + 4 = 9 entries,
    // and the groups load one after another.
    return favs + groups.flatMap { fetchTopicsForGroup(it) }
}
