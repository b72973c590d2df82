/*
 * Sends events to Firebase Analytics on the process lifecycle scope once the app is at least
 * started, adding timing parameters in milliseconds to each. It walks the chain from
 * onEventLogged, logging each follow-up in turn.
 */
package app.analytics

import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsManager(private val firebase: FirebaseAnalytics) {
    private val scope = ProcessLifecycleOwner.get().lifecycleScope
    private val startTime = System.currentTimeMillis()
    /**
     * Last log time for each event name, used for per-event and step deltas.
     */
    private val stepTimes = mutableMapOf<String, Long>()

    fun log(event: AnalyticsEvent) {
        scope.launchWhenStarted {
            // Log the event, then any follow-up event it produces.
            var currentEvent: AnalyticsEvent? = event
            while (currentEvent != null) {
                val params = currentEvent.params ?: Bundle()
                val now = System.currentTimeMillis()
                params.putLong("startup_delta_time", now - startTime)
                // An event never logged before is measured from startTime; for example first
                // logged at 5000 ms gives delta_time 5000, and again 2000 ms later gives 2000.
                val startedAt = stepTimes[currentEvent.name] ?: startTime
                params.putLong("delta_time", now - startedAt)
                val previousName = currentEvent.previousName
                if (previousName != null) {
                    val previousTime = stepTimes[previousName] ?: startTime
                    params.putLong("step_delta_time", now - previousTime)
                }

                firebase.logEvent(currentEvent.name, params)
                // Stored after logging, so the next log of this name, or a step naming it as
                // previous, measures from now.
                stepTimes[currentEvent.name] = now
                currentEvent = currentEvent.onEventLogged()
            }
        }
    }
}
