/*
 * Wraps the Play review API's callback tasks as suspending calls. launchReview first requests a
 * ReviewInfo, then shows the review dialog with it, and returns true on success. A failure in
 * either step becomes false rather than an exception, and tryLaunchFlow uses that result to decide
 * whether to stop later launches.
 */
package rating

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun launchReviewDialog(
    orchestrator: RatingOrchestrator,
    activity: Activity,
    reviewInfo: ReviewInfo,
) {
    // Resumes normally only when the flow task succeeds. A failure cancels the coroutine with the
    // task's exception, which reaches the caller as a thrown error.
    suspendCancellableCoroutine<Unit> { continuation ->
        val reviewManager = orchestrator.reviewManager

        val task = reviewManager.launchReviewFlow(activity, reviewInfo)
        // It resumes once the dialog task has completed successfully; a failed task is left to
        // the failure listener below.
        task.addOnCompleteListener { if (it.isSuccessful) continuation.resume(Unit) }
        task.addOnFailureListener { ex ->
            continuation.cancel(
                ex
            )
        }
    }
}

suspend fun requestReviewInfo(orchestrator: RatingOrchestrator): ReviewInfo {
    return suspendCancellableCoroutine { continuation ->
        val reviewManager = orchestrator.reviewManager

        val result = reviewManager.requestReviewFlow()

        result.addOnFailureListener { ex ->
            continuation.resumeWithException(
                ex
            )
        }

        // A failed task with no exception still fails the call, with an IllegalStateException. The
        // isActive checks skip a continuation that was already resumed or cancelled.
        result.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                if (continuation.isActive) {
                    continuation.resume(task.result)
                }
            } else {
                val ex =
                    task.exception ?: IllegalStateException("Cannot figure out review info")
                if (continuation.isActive) {
                    continuation.resumeWithException(ex)
                }
            }
        }
    }
}

suspend fun launchReview(orchestrator: RatingOrchestrator, activity: Activity): Boolean {
    val reviewInfo = try {
        requestReviewInfo(orchestrator)
    } catch (ignored: Throwable) {
        // A failed info request returns false without showing any dialog.
        return false
    }
    return try {
        launchReviewDialog(orchestrator, activity, reviewInfo)
        true
    } catch (thrown: Throwable) {
        thrown.printStackTrace()
        false
    }
}
