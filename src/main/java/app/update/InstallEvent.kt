/*
 * Events an app-update flow can emit: nothing to do, an update available, a finished download, or
 * an intermediate install state.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState

sealed class InstallEvent {
    object Empty : InstallEvent()

    class UpdateAvailable(
        val appUpdateManager: AppUpdateManager,
        val appUpdateInfo: AppUpdateInfo?
    ) : InstallEvent()

    class Downloaded(
        val appUpdateManager: AppUpdateManager
    ) : InstallEvent()

    /**
     * The state is nullable, so collectors must handle its absence.
     */
    class InstallStatus(
        val state: InstallState?
    ) : InstallEvent()
}
