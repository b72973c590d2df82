/*
 * Base type for main-thread coroutine dispatchers that also support delayed resumption.
 */
package app.threading

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class HandlerDispatcherBase : MainCoroutineDispatcher(), Delay
