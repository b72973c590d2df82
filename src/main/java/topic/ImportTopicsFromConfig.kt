package topic

import app.config2.ConfigFileLoader
import app.topic.ImportTopic
import com.alvolio.persistence.model.Topic
import usecase.UseCase

/**
 * Imports a publisher as a topic from the config.json under its base URL: the site code becomes
 * the topic id, the API URL its url.
 */
class ImportTopicsFromConfig(
    private val config: ConfigFileLoader,
    private val import: ImportTopic,
) : UseCase<String, Topic> {

    override suspend fun use(input: String): Topic {
        val loaded = config.use(input)
        return import.use(
            ImportTopic.ImportInput(
                code = loaded.publisher.code,
                title = loaded.metadata.name,
                logo = loaded.metadata.logo,
                url = loaded.publisher.url,
            )
        )
    }
}
