package usecase

import kotlinx.coroutines.Dispatchers

/**
 * The ways callers run a use case. Each catches what the use case throws and returns it as a
 * failed Result; the names differ only by call site.
 */
suspend fun <In, Out> UseCase<In, Out>.execute(input: In): Result<Out> = runCatching { use(input) }

@JvmName("executeUseCase")
suspend fun <In, Out> execute(useCase: UseCase<In, Out>, input: In): Result<Out> = useCase.execute(input)

suspend operator fun <In, Out> UseCase<In, Out>.invoke(input: In): Result<Out> = execute(input)

suspend fun <In, Out> UseCase<In, Out>.runUseCase(input: In): Result<Out> = execute(input)

suspend fun <In, Out> UseCase<In, Out>.useCatching(input: In): Result<Out> = execute(input)

/**
 * Runs the use case for every input at once; the results keep the input order.
 */
suspend fun <In, Out> executeAll(useCase: UseCase<In, Out>, inputs: Iterable<In>): Result<List<Out>> =
    useCase(Dispatchers.Unconfined, inputs)

suspend fun <Out> UseCase<Unit, Out>.use(): Result<Out> = execute(Unit)

suspend fun <Out> UseCase<Unit, Out>.useUnit(): Result<Out> = execute(Unit)

suspend fun <Out> UseCase<Unit, Out>.runUseCase(): Result<Out> = execute(Unit)

suspend fun <Out> UseCase<Unit, Out>.runUseCaseNoParams(): Result<Out> = execute(Unit)

suspend fun <Out> UseCase<Unit, Out>.useCatchingUnit(): Result<Out> = execute(Unit)

suspend operator fun <Out> UseCase<Unit, Out>.invoke(): Result<Out> = execute(Unit)
