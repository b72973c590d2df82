/*
 * Resolves a publisher host to a topic and opens that topic's screen. Construction marks the user
 * as boarded and starts the first fetch, and a retry repeats the same fetch. The bindable state
 * shows a loading text while a fetch runs and a failure text if the topic lookup fails.
 */
package publisher

import androidx.lifecycle.viewModelScope
import app.navigation.TopicDestination
import binding.bindable
import com.alvolio.app.R
import kotlinx.coroutines.launch
import logging.Logger
import user.IsUserBoarded
import app.screen.BaseScreen
import topic.GetTopic
import topic.GetTopics
import topic.TopicRepository
import usecase.runUseCase
import usecase.runUseCaseNoParams
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ui.theme.InsetsValues

class PublisherViewModel(
    args: PublisherArgs,
    private val topic: TopicRepository,
    private val boarded: IsUserBoarded,
    private val topics: GetTopics,
) : BaseScreen() {

    /**
     * Built once from the host, so every retry looks up the same URL.
     */
    @JvmField val baseUrl = publisherUrl(args.host)

    var state by bindable(R.string.publisher_loading, 31)

    /** The screen's insets, as the binding reads them. */
    val rootInsets: InsetsValues get() = insets

    /** The state's reader and property, in the form the binding reads the state. */
    @JvmField val stateHolder = ReadOnlyProperty<PublisherViewModel, Int> { _, _ -> state }

    init {
        // Launched without waiting, so the fetch below starts alongside it.
        viewModelScope.launch { boarded.update(true) }
        onFetchDetails()
    }

    companion object {
        @JvmField val stateDelegates = arrayOf<KProperty<*>>(PublisherViewModel::state)
    }

    /** The retry button's name for [onFetchDetails]. */
    fun fetchDetails() = onFetchDetails()

    fun onFetchDetails() {
        // Reset first so that a retry after a failure shows the loading text again.
        state = R.string.publisher_loading
        viewModelScope.launch {
            // Its result is dropped, but the topic lookup waits for it to finish.
            topics.runUseCaseNoParams()
            topic.runUseCase(baseUrl)
                .onSuccess { topic ->
                    navigate { TopicDestination(topic) }
                }
                .onFailure { e ->
                    Logger.log(e)
                }
                .onFailure {
                    // The failure result passes through the first handler, so a failure is logged
                    // and also shown.
                    state = R.string.publisher_failure
                }
        }
    }

}
