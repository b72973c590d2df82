package lifecycle

import android.os.Handler

/**
 * Re-posts the startup runner on the handler App posted it to. A pending run is removed first, so
 * changes in quick succession lead to one run about 2000 ms after the last of them.
 */
class OnChangedCallback(
    private val handler: Handler,
    private val runner: Runnable,
) {

    fun onChanged() {
        handler.removeCallbacks(runner)
        handler.postDelayed(runner, 2000)
    }
}
