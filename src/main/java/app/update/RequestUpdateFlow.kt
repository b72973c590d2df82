/*
 * Turns one app-update query into InstallEvents on the caller's producer channel. Codes 1, 2 and 3
 * each lead to an emitted event, then either a close or a registered state listener; code 0 and
 * query failure close the channel with a cause. The producer stays suspended until closed, then
 * unregisters the listener.
 */
package app.update

import app.channel.offerSafely
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RequestUpdateFlow(
    private val appUpdateManager: AppUpdateManager
) {
    suspend operator fun invoke(scope: ProducerScope<InstallEvent>) = with(scope) {
        val updateCallback = UpdateCallback(
            callback = { state ->
                if (state.c() == 11) {
                    offerSafely(InstallEvent.Downloaded(appUpdateManager))
                } else {
                    offerSafely(InstallEvent.InstallStatus(state))
                }
            },
            onFailure = { close() }
        )

        appUpdateManager.c()
            .addOnSuccessListener { appUpdateInfo ->
                // other availability codes are ignored
                when (appUpdateInfo.o()) {
                    2, 3 -> {
                        // When l() is already 11, the same Downloaded event the listener would
                        // send is emitted and the flow ends without registering.
                        if (appUpdateInfo.l() == 11) {
                            offerSafely(InstallEvent.Downloaded(appUpdateManager))
                            close()
                        } else {
                            // Later install states reach the channel through updateCallback until
                            // awaitClose unregisters it.
                            appUpdateManager.b(updateCallback)
                            offerSafely(InstallEvent.UpdateAvailable(appUpdateManager, appUpdateInfo))
                        }
                    }

                    1 -> {
                        offerSafely(InstallEvent.Empty)
                        close()
                    }

                    0 -> close(p8.a_2(-2, 1))
                }
            }
            .addOnFailureListener { close(it) }

        awaitClose { appUpdateManager.d(updateCallback) }
    }
}
