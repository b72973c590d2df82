package analytics

import app.analytics.AnalyticsKey

/**
 * Named events of the home drawer's entries.
 */
enum class EventSource(override val eventName: String) : AnalyticsKey {
    Drawer("submit_news_drawer_clicked"),
}
