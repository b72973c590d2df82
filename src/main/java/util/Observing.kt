package util

import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * Watches the mapper's output for [input] (the promo screen's import of extensions.observe).
 */
fun <In, Out> FlowMapper<In, Out>.observe(input: In): Flow<Out> = flow(input)
