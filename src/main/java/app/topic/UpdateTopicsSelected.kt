/*
 * Writes the selected flag of each given topic in one transaction.
 */
package app.topic

import androidx.room.withTransaction
import app.persistence.dao.TopicDao2
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.Topic
import usecase.UseCase

class UpdateTopicsSelected(
    private val dao: TopicDao2,
    private val database: AppDatabase
) : UseCase<List<Topic>, Unit> {

    override suspend fun use(input: List<Topic>) {
        database.withTransaction {
            input.forEach { topic ->
                require(!topic.isMandatory || topic.isSelected) { "Trying to unselect a mandatory topic." }

                dao.setStatus(topic.id, topic.isSelected)
            }

        }
    }
}
