package app.navigation

import androidx.navigation.NavDirections
import com.alvolio.persistence.model.Topic

/**
 * Home, opened on [topic]: the global to_home action with its "topic" argument.
 */
class TopicDestination(topic: Topic) : NavDirections by HomeDirections.toHome(topic)
