package app.di5

import android.app.Application
import core.Clock
import core.Reader
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {
    @After
    fun tearDown() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    private fun start(vararg declarations: Any) = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(declarations.map { module(false, it as Module.() -> Unit) })
    }.koin

    @Test
    fun factoryDefinitionsRegisteredByHandResolveFromTheRootScopeOncePerRequest() {
        val koin = start(DomainFactoriesModule.INSTANCE)
        val clock = koin.get<Clock>()
        assertNotSame(clock, koin.get<Clock>())
        assertNotNull(koin.get<Reader>())
    }
}
