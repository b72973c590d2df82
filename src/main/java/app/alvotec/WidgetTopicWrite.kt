package app.alvotec

import app.widget.WidgetTopic

/**
 * Stores the topic id for a widget id, in the call form the configuration screen uses:
 * `widget(Pair(widgetId, topicId))`.
 */
internal suspend operator fun WidgetTopic.invoke(topic: Pair<Int, String>): Result<Unit> = update(topic)
