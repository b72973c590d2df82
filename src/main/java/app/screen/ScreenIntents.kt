@file:JvmName("ScreenIntents")

package app.screen

import android.content.Intent

/**
 * Has the screen that shows this ViewModel start [intent], through a chooser unless [useChooser]
 * is false.
 */
fun BaseScreen.startIntent(intent: Intent, useChooser: Boolean = true) {
    // Mask 0: the flag is taken as given.
    BaseScreen.startIntent(this, intent, useChooser, 0, null)
}
