/*
 * Builds Handlers on a given Looper, asynchronous when asked. From API 28 the public createAsync
 * is called by reflection; before that the hidden constructor taking an async flag is used,
 * falling back to a plain Handler when it is missing.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object HandlerFactory {


    // Null when no async handler for the main looper can be created.
    private val mainDispatcher: HandlerDispatcherBase? = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper(), true), null, false)
    }.getOrNull()


    fun createHandler(looper: Looper, async: Boolean): Handler {
        // A synchronous handler needs no reflection.
        if (!async) return Handler(looper)
        // Build.VERSION_CODES.P = 28
        if (Build.VERSION.SDK_INT >= 28) {
            // A static method, so it is invoked with a null receiver.
            val result = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
            return result as Handler
        }
        val constructor: Constructor<Handler>
        try {
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(looper)
        }
        // A null callback and an async flag of true.
        return constructor.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null

}
