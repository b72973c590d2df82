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

class PublisherViewModel(
    args: PublisherArgs,
    private val topic: TopicRepository,
    private val boarded: IsUserBoarded,
    private val topics: GetTopics,
) : BaseScreen() {

    @JvmField val baseUrl = publisherUrl(args.host)

    var state by bindable(R.string.publisher_loading, 31)

    init {
        viewModelScope.launch { boarded.update(true) }
        onFetchDetails()
    }

    /** The retry button's name for [onFetchDetails]. */
    fun fetchDetails() = onFetchDetails()

    fun onFetchDetails() {
        // Reset on every call, so a retry after a failure shows the loading text again.
        state = R.string.publisher_loading
        viewModelScope.launch {
            topics.runUseCaseNoParams()
            topic.runUseCase(baseUrl)
                .onSuccess { topic ->
                    navigate(TopicDestination(topic))
                }
                .onFailure { e ->
                    Logger.log(e)
                }
                .onFailure {
                    // Runs after the logging handler. On success the state stays at loading while
                    // navigation takes over.
                    state = R.string.publisher_failure
                }
        }
    }

}
