/*
 * Base for dispatchers that sit in a coroutine context under the ContinuationInterceptor key.
 * interceptContinuation wraps each continuation in a DispatchedContinuation bound to this
 * dispatcher, and releaseInterceptedContinuation later receives those wrappers back. The get and
 * minusKey overrides let the dispatcher be found or removed through ContinuationInterceptor or
 * through the polymorphic TaskDispatcher key.
 */
package dispatch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey
import kotlinx.coroutines.internal.DispatchedContinuation

/**
 * Base class for coroutine dispatchers.
 */
@OptIn(ExperimentalStdlibApi::class)
public abstract class TaskDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * Returns `true` if the execution of the coroutine should be performed with [dispatch] method.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is xe.x1_2

    /**
     * Each subclass decides where and when block runs.
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Only wrappers made by interceptContinuation should arrive here; any other continuation fails
     * the cast with a ClassCastException.
     */
    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).p()
    }

    /**
     * Dispatches [block] the same way as [dispatch] unless overridden.
     */
    public open fun dispatchNow(context: CoroutineContext, block: Runnable) {
        dispatch(context, block)
    }


    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // A polymorphic key yields this only when it names this element's key or is a base key
        // whose cast accepts it; otherwise null is returned.
        if (key is AbstractCoroutineContextKey<*, *>) {
            val res = getPolymorphicElement(key)
            if (res != null) {
                return res
            }
        } else if (ContinuationInterceptor === key) {
            return this as E
        }
        return null
    }

    /**
     * Removing either key drops the dispatcher and leaves an empty context; any unrelated key
     * leaves it in place.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        when {
            key is AbstractCoroutineContextKey<*, *> -> minusPolymorphicKey(key)
            ContinuationInterceptor === key -> EmptyCoroutineContext
            else -> this
        }


    override fun toString(): String = "${javaClass.simpleName}@${le.e1_2.s(this)}"


    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, TaskDispatcher>(
        ContinuationInterceptor,
        { it as? TaskDispatcher }
    )


}
