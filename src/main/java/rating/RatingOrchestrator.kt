package rating

import android.app.Activity
import user.UserInstallTimestamp
import app.store.readInstallDate
import app.time.Durations
import java.util.Date

suspend fun RatingOrchestrator.setInstalled() {
    installTimestamp.update(Date().time)
}

suspend fun RatingOrchestrator.tryLaunchFlow(minimumInterval: Long, activity: Activity) {
    val lastLaunched = installTimestamp.readInstallDate().getOrDefault(UserInstallTimestamp.FOREVER)
    val now = Date()
    // Return early until minimumInterval has passed since the stored timestamp. After a successful
    // review it is Long.MAX_VALUE, so the difference is negative.
    if ((now.time - lastLaunched.time) < Durations.fromMillis(minimumInterval)) return
    val reviewed = launchReview(orchestrator = this, activity = activity)
    if (reviewed) {
        // Push the timestamp to the far future so the flow is not launched again.
        installTimestamp.update(Long.MAX_VALUE)
    }
}
