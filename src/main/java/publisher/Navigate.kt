package publisher

import androidx.navigation.NavDirections
import app.screen.BaseScreen

/**
 * Navigates to the directions [directions] returns: the lambda form of BaseScreen.navigate.
 */
internal fun BaseScreen.navigate(directions: () -> NavDirections) = navigate(directions())
