/*
 * Robolectric tests that open entries of the home screen's navigation drawer and check what each
 * does: the intent started by the upload-news dialog with and without a network, the share
 * chooser, and the About contact form's validation and post. A JUnit rule serves a temporary copy
 * of the data files over HTTP, so a test may delete one, and its server records each feedback
 * post. Each test calls drawer(), then reads either the next started activity or the server's
 * posts.
 */
package upload

import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.widget.EditText
import android.widget.Spinner
import androidx.core.view.GravityCompat
import app.binding2.CardActionBinding
import app.config.AppUrls
import app.favorites.MainScreen
import com.alvolio.app.R
import com.alvolio.app.ui.about.AboutFragment
import com.alvolio.app.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInRule
import java.io.File
import java.nio.file.Files

/** From the drawer: upload news, share the app, about and its contact form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class DrawerJobsTest {
    // a copy of the stand-in's data, so a test can take a file away
    private val data = Files.createTempDirectory("standin").toFile().also { File("stubs/server/data").copyRecursively(it) }
    @get:Rule
    val standInRule = StandInRule(data.toPath())
    private val server = standInRule.server
    /**
     * Built on first use, inside the first drawer() call, so a data file deleted earlier in a test
     * is already gone when the screen starts.
     */
    private val screen by lazy { MainScreen(boarded = true) }

    private fun drawer(item: String) {
        (screen.fragment as HomeFragment).binding.drawer.openDrawer(GravityCompat.START, false)
        screen.idle()
        screen.click(item)
    }

    /**
     * The dialog is looked for in both the child and the parent fragment manager of the current
     * fragment; single() fails the test unless exactly one UploadNewsDialog is found.
     */
    private fun uploadButton() = (screen.fragment!!.childFragmentManager.fragments + screen.fragment!!.parentFragmentManager.fragments)
        .filterIsInstance<UploadNewsDialog>().single().binding.let { (it as CardActionBinding).actionButton }

    /**
     * A getter, so every read asks the shadow again; nextStartedActivity takes the intent off the
     * queue, so each read gives the next started intent, or null once none remain.
     */
    private val started get() = shadowOf(screen.activity).nextStartedActivity

    @Test
    fun uploadNewsOpensTheSubmissionPageOnlineAndTheNetworkSettingsOffline() {
        drawer("Upload news")
        uploadButton().performClick()
        screen.idle()
        started.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(AppUrls.submitNewsUrl, it.dataString) }

        drawer("Upload news")
        // With no active network the same button must start the wireless settings instead of the
        // submission page.
        shadowOf(screen.activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        uploadButton().performClick()
        screen.idle()
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started.action)
    }

    @Test
    fun shareAppOffersTheShareLink() {
        drawer("Share the app")
        // Read once, since a second read of started would take the following intent.
        val chooser = started
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent travels inside the chooser as EXTRA_INTENT; the text is also the
        // assertion's message, so a failure shows it.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, AppUrls.shareAppUrl in text)
    }

    @Test
    fun theContactFormRefusesABlankNameAndPostsTheFilledForm() {
        drawer("About")
        assertEquals(R.id.aboutFragment, screen.destination)
        val departments = screen.views<Spinner>().single()
        // Waits until the departments have arrived from the server.
        screen.idle { departments.adapter?.count == 2 }
        assertEquals("Technical support", departments.adapter.getItem(1).toString())
        val fields = screen.views<EditText>().associateBy { it.hint.toString() }
        fields.getValue("Email").setText("ada@example.org")
        fields.getValue("Subject").setText("Feed")
        fields.getValue("Message").setText("Thanks")

        val errors = listOf(R.string.contact_name_error, R.string.contact_email_error, R.string.contact_subject_error,
            R.string.contact_message_error).map { screen.activity.getString(it) }
        screen.click("Send")
        assertTrue((screen.fragment as AboutFragment).viewModel.nameError)
        assertTrue(server.feedbackPosts.isEmpty())
        // Only the blank name's message shows.
        assertEquals(listOf(true, false, false, false), errors.map { screen.find(it) != null })

        fields.getValue("Name").setText("Ada")
        // Position 1 must reach the server as department "2", as the assertion below checks.
        departments.setSelection(1)
        screen.click("Send")
        // The post is recorded on the server's handler thread, so the test waits for it rather
        // than reading at once.
        screen.idle { server.feedbackPosts.isNotEmpty() }
        assertTrue(errors.none { screen.find(it) != null })
        assertEquals(listOf("Ada", "ada@example.org", "Feed", "Thanks", "2"),
            server.feedbackPosts.single().let { p -> listOf("name", "email", "subject", "message", "department").map { p[it] } })
        // A sent form is cleared.
        screen.idle { fields.getValue("Name").text.isEmpty() }
        assertEquals("", fields.getValue("Name").text.toString())
    }

    @Test
    fun withNoDepartmentsLoadedSendingTheContactFormSendsNothing() {
        // Removed before the screen exists, so the About screen gets no departments and the
        // spinner stays empty.
        File(data, "departments.json").delete()
        drawer("About")
        screen.idle()
        assertEquals(0, screen.views<Spinner>().single().adapter.count)
        val fields = screen.views<EditText>().associateBy { it.hint.toString() }
        listOf("Name" to "Ada", "Email" to "ada@example.org", "Subject" to "Feed", "Message" to "Thanks")
            .forEach { (hint, text) -> fields.getValue(hint).setText(text) }
        // With every text field filled but no department to choose, Send must post nothing and
        // leave the view model not sending.
        screen.click("Send")
        assertTrue(server.feedbackPosts.isEmpty())
        assertFalse((screen.fragment as AboutFragment).viewModel.isSending)
    }
}
