package app.result

/**
 * The result of a use case run through app.usecase.invoke: its value, or what it threw.
 */
class Outcome<out T> private constructor(private val content: Any?, internal val exception: Throwable?) {
    constructor(value: T) : this(value, null)

    val isSuccess: Boolean
        get() = exception == null

    /**
     * Only a success holds a value; read it after checking isSuccess.
     */
    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = content as T

    companion object {
        fun <T> failure(exception: Throwable): Outcome<T> = Outcome(null, exception)
    }
}
