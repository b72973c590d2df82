package usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope

/**
 * Runs the use case for every input of [iterable] concurrently and collects the results.
 */
public suspend operator fun <In, Out> UseCase<In, Out>.invoke(
    context: CoroutineContext,
    iterable: Iterable<In>,
): Result<List<Out>> = coroutineScope {
  // This coroutineScope is the jobs' parent, so it returns only after all of them finish.
  val orchestrator: Orchestrator<Iterable<In>, List<Out>> =
      RacingOrchestrator(this@invoke, context, this)
  orchestrator.run(iterable)
}
