package app.analytics

/**
 * Screen names logged with [AnalyticsEvent.ScreenView].
 */
object ScreenName {
    /** The upload-news dialog. */
    const val Dialog = "upload_news"
}
