package rating

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import user.UserInstallTimestamp

/**
 * Decides when the Play in-app review is offered (see setInstalled and tryLaunchFlow) and runs it
 * through the Play review manager.
 */
class RatingOrchestrator @JvmOverloads constructor(
    context: Context,
    val installTimestamp: UserInstallTimestamp,
    val reviewManager: ReviewManager = ReviewManagerFactory.create(context),
)
