package base

import app.screen.BaseScreen

/**
 * The screen view-model base under the name the label list's row binding uses.
 */
abstract class BaseViewModel : BaseScreen()
