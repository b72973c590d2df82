package components

/**
 * Each invoke runs the chain again on the same request.
 */
class ExecuteChainContinuation(
    val chain: d2.c_2,
    val request: h2.i_2
) {

    // Runs the chain for the request and returns its result.
    suspend operator fun invoke() = chain.c(request)
}
