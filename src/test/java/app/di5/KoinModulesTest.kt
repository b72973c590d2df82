package app.di5

import android.app.Application
import app.di3.AppModuleDefinitions
import app.persistence.dao.TopicDao
import app.topic.SelectTopic
import com.alvolio.persistence.AppDatabase
import core.Clock
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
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

    private fun start(modules: List<Module>) = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(modules)
    }.koin

    // Every loaded definition resolves to an instance of the type it is keyed under.
    @OptIn(KoinInternalApi::class)
    private fun Koin.resolveAll() = instanceRegistry.instances.values.map { it.beanDefinition }.forEach {
        val instance = get<Any>(it.primaryType, it.qualifier)
        assertTrue("$it gave ${instance::class}", it.primaryType.isInstance(instance))
    }

    @Test
    fun everyDefinitionOfTheLoadedModulesResolves() {
        @Suppress("UNCHECKED_CAST")
        val modules = listOf(
            module(false, DomainFactoriesModule.INSTANCE as Module.() -> Unit),
            AppModuleDefinitions.appModule,
            app.di2.AppModules.appModule,
        )
        val koin = start(modules)
        koin.resolveAll()
        // Singletons are shared, factories build a new instance per request.
        assertSame(koin.get<AppDatabase>(), koin.get<AppDatabase>())
        assertSame(koin.get<TopicDao>(), koin.get<TopicDao>())
        assertNotSame(koin.get<SelectTopic>(), koin.get<SelectTopic>())
        assertNotSame(koin.get<Clock>(), koin.get<Clock>())
    }
}
