package screen

import app.screen.BaseScreen

/**
 * The screen base and the screen model under the names some screens use.
 */
typealias BindingScreen<B> = BaseFragment<B>

typealias ScreenViewModel = BaseScreen
