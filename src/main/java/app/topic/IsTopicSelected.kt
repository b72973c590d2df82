/*
 * Reports a topic code as selected when the topic table has it, or else when the extended-codes
 * feature-flag list contains it.
 */
package app.topic

import app.config.AppUrls
import app.persistence.dao.TopicDao2
import usecase.UseCase

class IsTopicSelected(
    private val topicDao: TopicDao2,
) : UseCase<String, Boolean> {

    override suspend fun use(input: String): Boolean {
        if (topicDao.exists(input)) {
            return true
        }

        return AppUrls.FeatureFlags.extendedCodes.contains(input)
    }
}
