package outcome

import kotlin.coroutines.cancellation.CancellationException
import usecase.UseCase

/**
 * The result of a use case run through [runUseCase]: its value, or an [Error] holding what it
 * threw.
 */
class Outcome<out T>(private val content: Any?) {

    class Error(@JvmField val exception: Throwable)

    fun isSuccess(): Boolean = content !is Error

    /**
     * The value of a success; a failure has none.
     */
    @Suppress("UNCHECKED_CAST")
    val value: T?
        get() = if (content is Error) null else content as T

    val exception: Throwable?
        get() = (content as? Error)?.exception
}

/**
 * Runs the use case; what it throws becomes a failed Outcome, cancellation still ends the caller.
 */
suspend fun <Out> UseCase<Unit, Out>.runUseCase(): Outcome<Out> =
    try {
        Outcome(use(Unit))
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        Outcome(Outcome.Error(ex))
    }
