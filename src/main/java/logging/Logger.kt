package logging

import timber.log.Timber

/**
 * The app's log, through Timber.
 */
object Logger {
    fun debug(message: String) {
        Timber.d(message)
    }

    fun log(throwable: Throwable) {
        Timber.e(throwable)
    }
}

/**
 * Logs a failure that the caller handles on its own.
 */
fun Throwable.logException() = Logger.log(this)

fun logError(throwable: Throwable) = Logger.log(throwable)
