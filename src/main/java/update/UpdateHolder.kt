package update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * The activity an update flow is started from, with the Play manager that asks for and installs
 * the update.
 */
class UpdateHolder @JvmOverloads constructor(
    val activity: Activity,
    val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity),
)
