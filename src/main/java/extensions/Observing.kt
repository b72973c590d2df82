package extensions

import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * Watches the mapper's output for [input]: `isBookmark.observe(article)`.
 */
fun <In, Out> FlowMapper<In, Out>.observe(input: In): Flow<Out> = flow(input)
