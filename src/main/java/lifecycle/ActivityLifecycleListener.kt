package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells the callback each time an activity comes to the foreground, so the notification channels
 * and the news widgets are refreshed again after the app has been in the background.
 */
class ActivityLifecycleListener(
    private val callback: OnChangedCallback,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        callback.onChanged()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
