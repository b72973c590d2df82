/*
 * Reads, observes and overwrites one integer count stored in a preferences DataStore under
 * PreferenceKeys.contentClick, with 0 as the value while nothing is stored.
 */
package content

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.config.AppUrls.PreferenceKeys
import app.config.flow
import app.config.getWithDefault
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper
import usecase.UseCase

class ContentClickCounter(
    private val store: DataStore<Preferences>,
) : UseCase<Unit, Int>, FlowMapper<Unit, Int> {

  override suspend fun use(input: Unit): Int {
    return store.getWithDefault(PreferenceKeys.contentClick, 0)
  }

  override fun flow(input: Unit): Flow<Int> {
    return store.flow(PreferenceKeys.contentClick, 0)
  }

  /**
   * Replaces the count with i rather than adding to it, and returns any failure from the edit as a
   * failed Result.
   */
  suspend fun update(i: Int): Result<Unit> {
    return runCatching {
      store.edit { it[PreferenceKeys.contentClick] = i }
    }
  }
}
