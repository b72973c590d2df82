package app.util

import app.result.Outcome
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper
import usecase.UseCase

/**
 * What a failed Outcome holds; a success has no failure to give.
 */
fun Outcome<*>.failureException(): Throwable =
    exception ?: IllegalStateException("Outcome is a success")

/**
 * Invoked through this import, a use case that can also be watched is watched: the flow of its
 * output for the input.
 */
operator fun <In, Out, T> T.invoke(input: In): Flow<Out> where T : FlowMapper<In, Out>, T : UseCase<In, Out> =
    flow(input)

operator fun <Out> FlowMapper<Unit, Out>.invoke(): Flow<Out> = flow(Unit)
