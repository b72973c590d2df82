package app.alvotec

/**
 * The widget configuration screen's view model, under the name the screen uses.
 */
typealias AlvoTecViewModel = AlvoTecConfigurationViewModel
