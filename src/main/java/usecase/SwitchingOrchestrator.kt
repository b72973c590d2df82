/*
 * Runs a use case in a given coroutine context and returns any thrown exception as a failed Result
 * instead of throwing it.
 */
package usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class SwitchingOrchestrator<In, Out>(
    private val useCase: UseCase<In, Out>,
    private val context: CoroutineContext,
) : Orchestrator<In, Out> {
  override suspend fun run(v: In): Result<Out> {
    val current = currentCoroutineContext()
    // When either isSameContext check passes, the use case runs in the caller's context and
    // withContext is skipped.
    if (isSameContext(current, context) || isSameContext(context, Dispatchers.Unconfined)) {
      return runInternal(v)
    }
    return withContext(context) {
      runInternal(v)
    }
  }

  suspend fun runInternal(input: In): Result<Out> {
    val rslt = runCatching {
      return@runCatching useCase.use(input)
    }
    return rslt
  }
}
