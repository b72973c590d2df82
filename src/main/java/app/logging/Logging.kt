package app.logging

/**
 * Logs a failure that the caller handles on its own (see [logging.logError]).
 */
fun logError(throwable: Throwable) = logging.logError(throwable)
