package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.HomeDirections
import com.alvolio.persistence.model.Topic

/**
 * Opens home on [topic]'s page, from the screen [fragment] shows.
 */
@Suppress("FunctionName")
fun TopicNavigation(fragment: Fragment, topic: Topic) {
    fragment.findNavController().navigate(HomeDirections.toHome(topic))
}
