/*
 * Runs one use case over many inputs concurrently in the caller's scope, wrapping it with
 * Orchestrator.of and the given context. It succeeds only when every input succeeds.
 */
package usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class RacingOrchestrator<In, Out>(
    useCase: UseCase<In, Out>,
    context: CoroutineContext,
    private val scope: CoroutineScope,
) : Orchestrator<Iterable<In>, List<Out>> {
  private val useCase :Orchestrator<In,Out>

  init {
    val _useCase = Orchestrator.of(useCase, context)
    this.useCase = _useCase
  }

  override suspend fun run(v: Iterable<In>): Result<List<Out>> {
    val jobs = v.map { scope.async { useCase.run(it) } }
    val results = jobs.awaitAll()
    // Results keep input order, and the first failure in that order becomes the returned failure.
    val unwrapped = runCatching {
      results.map { it.getOrThrow() }
    }
    return unwrapped
  }
}
