package rating

import android.app.Activity
import java.util.Date
import kotlin.time.Duration

suspend fun RatingOrchestrator.setInstalled() {
    installTimestamp.update(Date().time)
}

suspend fun RatingOrchestrator.tryLaunchFlow(minimumInterval: Duration, activity: Activity) {
    val lastLaunched = installTimestamp.readInstallDate()
    val now = Date()
    // Return early until minimumInterval has passed since the stored timestamp. After a successful
    // review it is Long.MAX_VALUE, so the difference is negative.
    if ((now.time - lastLaunched.time) < minimumInterval.inWholeMilliseconds) return
    val reviewed = launchReview(orchestrator = this, activity = activity)
    if (reviewed) {
        // Push the timestamp to the far future so the flow is not launched again.
        installTimestamp.update(Long.MAX_VALUE)
    }
}
