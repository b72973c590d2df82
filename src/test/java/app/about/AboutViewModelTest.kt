package app.about

import android.app.Application
import android.os.Looper
import app.api.ApiBase
import app.di2.AppModules as AppModule2
import app.di4.AppModules as AppModules4
import app.di5.DomainFactoriesModule
import app.di5.RequestedDefinitionsModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInApiServer
import java.nio.file.Paths
import java.time.Duration

/** The contact form: departments from the stand-in server, and a send that posts the fields with a feedback token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutViewModelTest {
    private lateinit var server: StandInApiServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        server = StandInApiServer(0, Paths.get("stubs/server/data"), 3600).start()
        System.setProperty(ApiBase.PROPERTY, "http://localhost:${server.port()}")
        @Suppress("UNCHECKED_CAST")
        val modules = listOf(
            module(false, DomainFactoriesModule.INSTANCE as Module.() -> Unit),
            module(false, RequestedDefinitionsModule.INSTANCE as Module.() -> Unit),
            AppModule2.appModule,
        ) + AppModules4.modules
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(modules) }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty(ApiBase.PROPERTY)
    }

    // The main clock moves on as the looper idles, so the poster's wait before sending passes.
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    @Test
    fun theFormListsTheDepartmentsAndPostsItsFields() {
        val viewModel = AboutViewModel(null, koin.get(), koin.get(), koin.get())
        idleUntil { viewModel.departments.isNotEmpty() }
        assertEquals(listOf("Editorial", "Technical support"), viewModel.departments.map { it.name })

        viewModel.name = "Ada"
        viewModel.email = "ada@example.org"
        viewModel.subject = "Feed"
        viewModel.message = "Thanks"
        viewModel.departmentPosition = 1
        viewModel.onSendClick()
        idleUntil { server.feedbackPosts.isNotEmpty() && !viewModel.isSending }

        val post = server.feedbackPosts.single()
        assertEquals(listOf("Ada", "ada@example.org", "Feed", "Thanks", "2"),
            listOf(post["name"], post["email"], post["subject"], post["message"], post["department"]))
        // A sent form is cleared.
        assertEquals("", viewModel.name)
    }
}
