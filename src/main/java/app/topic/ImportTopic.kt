/*
 * Imports a topic described by code, title, logo and url into one shared "Imported" group. The
 * topic is built from the input, uses the code as its id, and is marked selected and not
 * mandatory. Inside a single database transaction the group is refreshed or created first, then
 * the topic is inserted, and the built topic is returned.
 */
package app.topic

import androidx.room.withTransaction
import app.persistence.dao.TopicDao2
import app.persistence.dao.TopicGroupDao
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.TopicGroup
import usecase.UseCase

class ImportTopic(
    private val database: AppDatabase,
    private val group: TopicGroupDao,
    private val topic: TopicDao2,
) : UseCase<ImportTopic.ImportInput, Topic> {
    class ImportInput(
        val code: String,
        val title: String,
        val logo: String,
        val url: String,
    )

    override suspend fun use(input: ImportInput): Topic {

        val topicToImport = Topic(
            id = input.code,
            url = input.url,
            title = input.title,
            isSelected = true,
            isMandatory = false,
            topicGroupId = importedGroup.id,
            logo = input.logo
        )

        database.withTransaction {
            // The imported group is created on first import and refreshed afterwards
            if (group.exists(importedGroup.id)) {
                group.update(importedGroup)
            } else {
                group.insert(importedGroup)
            }

            // The topic is inserted after the group step, so its topicGroupId points at a group
            // row written in the same transaction.
            topic.insert(topicToImport)
        }

        return topicToImport
    }

    companion object {
        /**
         * Every imported topic shares this group, whose fixed id, Int.MIN_VALUE, makes repeated
         * imports reuse one row.
         */
        private val importedGroup = TopicGroup(
            id = Int.MIN_VALUE,
            title = "Imported",
            imported = true
        )
    }
}
