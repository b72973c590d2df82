/*
 * Fetches the promotion's articles and publishes them as items, or shows and logs the failure.
 */
package app.ui.promo

import app.article2.FetchPromoArticles
import com.alvolio.app.usecase.fetch
import com.alvolio.app.usecase.use
import logging.logError

internal suspend fun VM.refresh() {
    topics.use()
    fetchPromoArticles.fetch(FetchPromoArticles.Params(promotion.feedId, promotion.articleId)).onSuccess {
        promoItems.value = toItems(it)
    }.onFailure {
        showError()
        logError(it)
    }
    // Cleared after both success and failure.
    loadingFlag = false
}
