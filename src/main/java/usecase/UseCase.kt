package usecase

import kotlinx.coroutines.flow.Flow

/**
 * One step of the app's logic: takes an input and returns its output, or throws.
 */
interface UseCase<In, Out> {
  suspend fun use(input: In): Out
}

/**
 * Watches an output for an input; each change emits again.
 */
interface FlowMapper<In, Out> {
  fun flow(input: In): Flow<Out>
}
