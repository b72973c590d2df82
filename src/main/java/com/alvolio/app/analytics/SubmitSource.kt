package com.alvolio.app.analytics

import app.analytics.AnalyticsKey

/**
 * Where the user asked to submit news from; each source logs its own event.
 */
enum class SubmitSource(override val eventName: String) : AnalyticsKey {
    MenuItem("submit_news_menu_clicked"),
}
