package tracking

import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsManager
import org.koin.core.context.GlobalContext

/**
 * Logs that the screen [name] (this fragment or activity) is shown.
 */
fun LifecycleOwner.trackScreen(name: String) {
    GlobalContext.get().get<AnalyticsManager>().log(AnalyticsEvent.ScreenView(name, javaClass))
}
