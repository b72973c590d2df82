package app.analytics

/**
 * A fixed event name, logged without parameters through AnalyticsEvent.NamedEvent.
 */
interface AnalyticsKey {
    val eventName: String
}
