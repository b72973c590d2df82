package usecase

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Runs a use case for an input and returns its outcome as a Result.
 */
interface Orchestrator<In, Out> {
  suspend fun run(v: In): Result<Out>

  companion object {
    /**
     * Runs [useCase] in [context], switching to it only when the caller runs elsewhere.
     */
    fun <In, Out> of(useCase: UseCase<In, Out>, context: CoroutineContext): Orchestrator<In, Out> =
        SwitchingOrchestrator(useCase, context)
  }
}

/**
 * Two contexts are the same here when they dispatch alike.
 */
internal fun isSameContext(a: CoroutineContext, b: CoroutineContext): Boolean =
    a[ContinuationInterceptor] == b[ContinuationInterceptor]
