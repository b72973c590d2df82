package app.ui.promo

import com.alvolio.persistence.model.Topic
import topic.GetTopic
import usecase.execute

// The receiver name of the extension coroutines; one file of a package may declare it.
internal typealias VM = PromoViewModel

// PromoViewModel's members under the names its extension coroutines and its screen read.

/** The promoted feed's article pages; PromoFragment collects them as items. */
val PromoViewModel.items get() = itemsState

internal val PromoViewModel.promoItems get() = itemsState

internal var PromoViewModel.loadingFlag: Boolean
    get() = isLoading
    set(value) {
        isLoading = value
    }

/** A failed fetch leaves the screen as back does: home on the promo feed's topic. */
internal fun PromoViewModel.showError() = goBack()

/** The stored topic of the promoted feed (its id is the feed id). */
internal suspend fun fetchTopic(topic: GetTopic, feedId: String): Result<Topic> = topic.execute(feedId)
