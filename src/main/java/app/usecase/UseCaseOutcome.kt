package app.usecase

import app.result.Outcome
import kotlin.coroutines.cancellation.CancellationException
import usecase.UseCase

/**
 * Runs the use case and returns what it throws as a failed Outcome; cancellation still ends the
 * caller.
 */
suspend operator fun <In, Out> UseCase<In, Out>.invoke(input: In): Outcome<Out> =
    try {
        Outcome(use(input))
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        Outcome.failure(ex)
    }
