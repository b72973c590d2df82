package rating

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import java.io.File
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.UserInstallTimestamp

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingOrchestratorTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val timestamp by lazy {
        UserInstallTimestamp(PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") })
    }
    private val orchestrator by lazy { RatingOrchestrator(activity, timestamp, FakeReviewManager(activity)) }

    /** Runs [block] on the main thread's dispatcher, letting the looper run the Play task listeners. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> onMain(block: suspend () -> T): T {
        val result = MainScope().async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.getCompleted()
    }

    private fun installedAgo(millis: Long) = onMain { timestamp.update(System.currentTimeMillis() - millis) }

    @Test
    fun theReviewRunsOnceADayAfterInstallAndNotAgain() {
        installedAgo(25.hours.inWholeMilliseconds)
        onMain { orchestrator.tryLaunchFlow(1.days, activity) }
        assertEquals(Long.MAX_VALUE, onMain { timestamp.readInstallDate() }.time)
    }

    @Test
    fun theReviewWaitsUntilADayHasPassed() {
        installedAgo(23.hours.inWholeMilliseconds)
        val before = onMain { timestamp.readInstallDate() }
        onMain { orchestrator.tryLaunchFlow(1.days, activity) }
        assertEquals(before, onMain { timestamp.readInstallDate() })
    }
}
