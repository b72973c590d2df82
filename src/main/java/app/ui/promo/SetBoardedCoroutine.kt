/*
 * Sets the boarded setting to true, suspending until the update returns.
 */
package app.ui.promo

internal suspend fun VM.setBoarded() {
    boarded.update(true)
}
