package app.ui.promo

internal suspend fun VM.selectTopic() {
    // Marks the promotion's feed as selected; the flag passed is always true.
    topicSelection.select(promotion.feedId, true)
}
