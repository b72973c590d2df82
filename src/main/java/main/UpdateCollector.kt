package main

import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.flow.FlowCollector
import update.UpdateHolder

/**
 * Runs the flexible update: an available update asks the user to download it in the background,
 * and once it has been downloaded the install is started. Other results need nothing.
 */
class UpdateCollector(private val holder: UpdateHolder) : FlowCollector<AppUpdateResult> {

    override suspend fun emit(value: AppUpdateResult) {
        when (value) {
            is AppUpdateResult.Available -> value.startFlexibleUpdate(holder.activity, REQUEST_CODE)
            is AppUpdateResult.Downloaded -> value.completeUpdate()
            else -> Unit
        }
    }

    companion object {
        const val REQUEST_CODE = 4711
    }
}
