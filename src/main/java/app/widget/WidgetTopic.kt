/*
 * Keeps one topic string per widget id in a preferences DataStore, with the key built by
 * widgetTopicKey from that id. A one-off read through use and a continuous read through flow both
 * give an empty string when nothing is saved.
 */
package app.widget

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.config.AppUrls
import app.config.flow
import app.config.getWithDefault
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper
import usecase.UseCase

class WidgetTopic(private val store: DataStore<Preferences>) : UseCase<Int, String>, FlowMapper<Int, String> {

    override suspend fun use(input: Int): String {
        return store.getWithDefault(AppUrls.PreferenceKeys.widgetTopicKey(input), "")
    }

    override fun flow(input: Int): Flow<String> {
        return store.flow(AppUrls.PreferenceKeys.widgetTopicKey(input), "")
    }

    /**
     * Saves the second value under the key for the first, and returns any thrown error as a failed
     * Result rather than throwing it.
     */
    suspend fun update(topic: Pair<Int, String>): Result<Unit> {
        return try {
            store.edit { it[AppUrls.PreferenceKeys.widgetTopicKey(topic.first)] = topic.second }
            Result.success(Unit)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
