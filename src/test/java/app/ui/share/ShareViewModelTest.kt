/*
 * Checks which share entries ShareViewModel builds from the apps that answer a plain-text
 * ACTION_SEND, and what picking one sends. installSender registers fake resolvers in Robolectric's
 * package manager. The test then reads the entries through getApps, clicks the first, and reads
 * the started intent back from the shadow application.
 */
package app.ui.share

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.tool.GenericShareTarget
import app.tool.TwitterShareTarget
import com.alvolio.persistence.model.CachedArticle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareViewModelTest {

    private val article = CachedArticle(7, "Rates rise", "", 0, "https://news.example/rates", null, "wire", "", "t1", 0)

    /**
     * Adds one resolver for a text/plain ACTION_SEND under packageName, whose activity is named
     * packageName.Send.
     */
    private fun installSender(packageName: String) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Send" }
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), info)
    }

    @Test
    fun listsOneTargetPerKindGenericLastAndPickingOneSendsTheLink() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The package with its own target is installed second but must come first, so install
        // order does not set the order of the list.
        installSender("com.example.notes")
        installSender("com.twitter.android")
        installSender("com.example.mail")
        val viewModel = ShareViewModel(article)

        val apps = viewModel.getApps(app.packageManager)

        // The two apps without a dedicated target collapse into one generic entry, placed last.
        assertEquals(2, apps.size)
        assertTrue(apps[0].target is TwitterShareTarget)
        assertTrue(apps[1].target is GenericShareTarget)

        // onAppClick starts the activity on the given context, so nextStartedActivity of the
        // shadow application holds the intent it built.
        viewModel.onAppClick(apps[0], app)
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.twitter.android", sent.`package`)
        // Only containment is checked, so the shared text may carry more than the link.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://news.example/rates"))
    }
}
