package errors

import app.result.Outcome
import app.util.failureException

/**
 * What a failed Outcome holds, to be thrown.
 */
fun toException(outcome: Outcome<*>): Throwable = outcome.failureException()
