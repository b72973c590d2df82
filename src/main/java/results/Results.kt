package results

/**
 * The value of a successful result; throws the failure's cause otherwise.
 */
fun <T> Result<T>.get(): T = getOrThrow()

/**
 * The cause of a failed result.
 */
fun Result<*>.failureCause(): Throwable = requireNotNull(exceptionOrNull()) { "Result is a success" }
