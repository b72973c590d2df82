package app.data2

import androidx.room.withTransaction
import app.persistence.dao.TopicDao2
import app.persistence.dao.TopicGroupDao
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.TopicGroup
import usecase.UseCase

/**
 * Replaces the groups and topics that came from the server, in one transaction; imported ones
 * and the stored selection stay.
 */
class RemoteSource(
    private val groups: TopicGroupDao,
    private val topics: TopicDao2,
    private val database: AppDatabase,
) : UseCase<RemoteSource.Payload, Unit> {

    class Payload(val groups: List<TopicGroup>, val topics: List<Topic>)

    override suspend fun use(input: Payload) {
        database.withTransaction {
            // The stored selection is the latest: a follow made while the topics were fetched stays.
            val selected = topics.loadAll().associate { it.id to it.isSelected }
            topics.clear()
            groups.deleteNotImported()
            groups.insertAll(input.groups)
            topics.insertAll(input.topics.map { if (it.isMandatory) it else it.copy(isSelected = selected[it.id] ?: it.isSelected) })
        }
    }
}
