package app.ui.promo

import com.alvolio.app.usecase.use

internal suspend fun VM.selectTopic() {
    // Marks the promotion's feed as selected; the flag passed is always true.
    // The feed's topic is stored first (a link may be the app's first screen), so it can be selected.
    topics.use()
    topicSelection.select(promotion.feedId, true)
}
