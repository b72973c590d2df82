package errors

import outcome.Outcome

/**
 * What a failed Outcome holds, to be thrown.
 */
fun toException(outcome: Outcome<*>): Throwable =
    outcome.exception ?: IllegalStateException("Outcome is a success")
