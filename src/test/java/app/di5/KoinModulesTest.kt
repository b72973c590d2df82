package app.di5

import android.app.Application
import app.article2.FetchImportedArticles
import app.persistence.dao.TopicDao
import app.topic.SelectTopic
import app.widget2.ArticleWidgetFactory
import bookmark.BookmarkLabelPagingFeature
import bookmark.BookmarkTopicPagingFeature
import com.alvolio.network.model.Publisher
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.Label
import com.alvolio.persistence.model.Topic
import core.Clock
import network.WrappedPublisherService
import app.observer.Observer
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
import org.koin.core.parameter.parametersOf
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

    // What the screens pass to the definitions that read a parameter.
    private val parameters = mapOf(
        FetchImportedArticles::class to parametersOf(Topic("t1", "https://publisher.example/")),
        BookmarkTopicPagingFeature::class to parametersOf(Topic("t1", "https://publisher.example/")),
        BookmarkLabelPagingFeature::class to parametersOf(Label("Read later", 0)),
        WrappedPublisherService::class to parametersOf(Publisher("pub", "https://publisher.example/")),
        ArticleWidgetFactory::class to parametersOf(7),
    )

    // Every loaded definition resolves to an instance of the type it is keyed under.
    @OptIn(KoinInternalApi::class)
    private fun Koin.resolveAll() = instanceRegistry.instances.values.map { it.beanDefinition }.forEach {
        val instance = get<Any>(it.primaryType, it.qualifier) { parameters[it.primaryType] ?: parametersOf() }
        assertTrue("$it gave ${instance::class}", it.primaryType.isInstance(instance))
    }

    @Test
    fun everyDefinitionOfTheLoadedModulesResolves() {
        @Suppress("UNCHECKED_CAST")
        val modules = listOf(
            module(false, DomainFactoriesModule.INSTANCE as Module.() -> Unit),
            module(false, RequestedDefinitionsModule.INSTANCE as Module.() -> Unit),
            module(false, CoreServicesModule.INSTANCE as Module.() -> Unit),
            app.di2.AppModules.appModule,
        ) + app.di4.AppModules.modules
        val koin = start(modules)
        koin.resolveAll()
        // Singletons are shared, factories build a new instance per request.
        assertSame(koin.get<AppDatabase>(), koin.get<AppDatabase>())
        assertSame(koin.get<TopicDao>(), koin.get<TopicDao>())
        assertSame(koin.get<Observer>(), koin.get<Observer>())
        assertNotSame(koin.get<SelectTopic>(), koin.get<SelectTopic>())
        assertNotSame(koin.get<Clock>(), koin.get<Clock>())
    }
}
