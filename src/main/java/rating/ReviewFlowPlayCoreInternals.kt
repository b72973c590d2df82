/*
 * Two Play Core review tasks become suspending calls: requestReviewInfo posts a review request to
 * the manager's service and resumes with the ReviewInfo its task yields, and launchReviewDialog
 * starts the dialog wrapper activity with that info and resumes once the dialog task finishes.
 * launchReview runs them in that order, since the dialog needs the info, and reports the outcome
 * as a Boolean. Each step builds a TaskHolder, reads its task, adds listeners on the main-thread
 * executor and then calls ensureStarted.
 */
package rating

// ReviewFlow as the first commit wrote it, driving Play Core's review internals (its dialog activity, result
// receiver and task plumbing). ReviewFlow.kt runs the same two steps through the served Play review library's
// ReviewManager; this copy stays off the build.

import android.app.Activity
import android.content.Intent
import app.review.ReviewInfo
import app.review.ReviewResultReceiver
import app.review.ReviewService
import app.service.ReviewRequestTask
import app.tasks.CompleteListenerRegistration
import app.tasks.Task
import app.tasks.TaskExecutors
import app.util.TaskHolder
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun launchReviewDialog(
    orchestrator: RatingOrchestrator,
    activity: Activity,
    reviewInfo: ReviewInfo,
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        val reviewManager = orchestrator.reviewManager

        val holder = TaskHolder(9, null)
        // The wrapper activity gets the info's pending intent and a result receiver built on the
        // manager's handler and this holder.
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java).apply {
            putExtra(
                "confirmation_intent",
                reviewInfo.pendingIntent,
            )
            putExtra(
                "result_receiver",
                ReviewResultReceiver(reviewManager.handler, holder),
            )
        }
        activity.startActivity(intent)

        // The task is read from holder only after the receiver has been built around that same
        // holder.
        val task = holder.task as Task<*>
        // The completion listener is queued before ensureStarted so it is in place before the task
        // starts dispatching. It resumes once the dialog task succeeds, and otherwise cancels with the
        // task's exception.
        task.listenerQueue.add(CompleteListenerRegistration(TaskExecutors.MAIN_THREAD) { done ->
            if (done.isSuccessful) {
                continuation.resume(Unit)
            } else {
                continuation.cancel(done.exception ?: IllegalStateException("Review dialog did not succeed"))
            }
        })
        task.ensureStarted()
        // A failure can reach both this listener and the completion listener; cancelling a
        // continuation that has already ended has no effect.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { ex ->
            continuation.cancel(
                ex
            )
        }
    }
}

suspend fun requestReviewInfo(orchestrator: RatingOrchestrator): ReviewInfo {
    return suspendCancellableCoroutine { continuation ->
        val reviewManager = orchestrator.reviewManager

        val service = reviewManager.service
        ReviewService.logger.log(4, "requestInAppReview (%s)", arrayOf<Any?>(service.packageName))
        val holder = TaskHolder(9, null)
        // The request runs on the service's connection, with holder passed in both holder
        // arguments.
        service.connection.post(ReviewRequestTask(service, holder, holder))
        val result = holder.task as Task<*>

        result.addOnFailureListener(TaskExecutors.MAIN_THREAD) { ex ->
            continuation.resumeWithException(
                ex
            )
        }

        result.listenerQueue.add(CompleteListenerRegistration(TaskExecutors.MAIN_THREAD) { task ->
            if (task.isSuccessful) {
                // The failure listener may already have resumed the continuation, and resuming it
                // a second time would throw, so each resume first checks isActive.
                if (continuation.isActive) {
                    continuation.resume(task.result as ReviewInfo)
                }
            } else {
                val ex =
                    task.exception ?: IllegalStateException("Cannot figure out review info")
                if (continuation.isActive) {
                    continuation.resumeWithException(ex)
                }
            }
        })
        result.ensureStarted()
    }
}

/**
 * True only when both steps finish. A failure to get the info returns false silently, while a
 * failed dialog prints its stack trace first.
 */
suspend fun launchReview(orchestrator: RatingOrchestrator, activity: Activity): Boolean {
    val reviewInfo = try {
        requestReviewInfo(orchestrator)
    } catch (ignored: Throwable) {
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
