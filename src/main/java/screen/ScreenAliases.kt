package screen

import app.screen.BaseScreen

/**
 * The screen model under the name some screens use.
 */
typealias ScreenViewModel = BaseScreen
