/*
 * Starts Koin with the app's modules, asks for every definition it loaded, and checks that each
 * yields an instance of the type it is keyed under. It then checks which definitions are
 * singletons and which are factories. Definitions that read a parameter get the values their
 * screens pass, taken from the parameters map; all others get an empty parameter list. A second
 * test lets App start Koin as it does at launch and resolves that context the same way. Koin is
 * stopped after each test, so the next start begins from an empty global context.
 */
package app.di5

import android.app.Application
import androidx.core.os.bundleOf
import app.alvotec.AlvoTecConfigurationViewModel
import app.detail.ArticleDetailViewModel
import app.detail.DetailFragmentArgs
import app.favorites.FavoritesFragmentArgs
import app.favorites.FavoritesViewModel
import app.preview.PreviewFragmentArgs
import app.preview.PreviewViewModel
import app.ui.promo.PromoFragmentArgs
import app.ui.promo.PromoViewModel
import app.ui.share.ShareViewModel
import app.ui.topic.ImportedTopicViewModel
import app.ui.topic.TopicListViewModel
import com.alvolio.app.App
import com.alvolio.app.model.ContentIdentifier
import com.alvolio.app.model.LabelFilter
import com.alvolio.persistence.model.CachedArticle
import label.LabelFragmentArgs
import org.koin.core.context.GlobalContext
import publisher.PublisherFragmentArgs
import publisher.PublisherViewModel
import ui.binding.LabelColorViewModel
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

    /**
     * Uses the Robolectric application as the Android context, which definitions that need a
     * Context resolve to.
     */
    private fun start(modules: List<Module>) = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(modules)
    }.koin

    private val topic = Topic("t1", "https://publisher.example/")
    private val article = CachedArticle(7, "Rates rise", "", 0, "https://news.example/rates", null, "wire", "", "t1", 0)

    // What the screens pass to the definitions that read a parameter.
    private val parameters = mapOf(
        FetchImportedArticles::class to parametersOf(Topic("t1", "https://publisher.example/")),
        BookmarkTopicPagingFeature::class to parametersOf(Topic("t1", "https://publisher.example/")),
        BookmarkLabelPagingFeature::class to parametersOf(Label("Read later", 0)),
        WrappedPublisherService::class to parametersOf(Publisher("pub", "https://publisher.example/")),
        ArticleWidgetFactory::class to parametersOf(7),
        // The view models, with what their screens pass.
        AlvoTecConfigurationViewModel::class to parametersOf(7),
        TopicListViewModel::class to parametersOf(topic),
        ImportedTopicViewModel::class to parametersOf(topic),
        ShareViewModel::class to parametersOf(article),
        ui.label.dialog.LabelViewModel::class to parametersOf(article),
        LabelColorViewModel::class to parametersOf(Label("Read later", 0)),
        PreviewViewModel::class to parametersOf(PreviewFragmentArgs.fromBundle(bundleOf("topic" to topic))),
        FavoritesViewModel::class to parametersOf(FavoritesFragmentArgs.fromBundle(bundleOf("isInitialSetup" to true))),
        label.LabelViewModel::class to parametersOf(LabelFragmentArgs.fromBundle(bundleOf("filter" to LabelFilter.AllFilter))),
        PublisherViewModel::class to parametersOf(PublisherFragmentArgs.fromBundle(bundleOf("host" to "localhost:1"))),
        PromoViewModel::class to parametersOf(PromoFragmentArgs.fromBundle(bundleOf("feed_id" to "w:1", "article_id" to "1002"))),
        ArticleDetailViewModel::class to parametersOf(DetailFragmentArgs(ContentIdentifier.Home, article)),
    )

    // Every loaded definition resolves to an instance of the type it is keyed under.
    @OptIn(KoinInternalApi::class)
    private fun Koin.resolveAll() = instanceRegistry.instances.values.map { it.beanDefinition }.forEach {
        // Looks up by primary type and qualifier, so named definitions of the same type are each
        // reached. A type missing from the map gets an empty parameter list, and any definition
        // that reads a parameter then fails to resolve.
        val instance = get<Any>(it.primaryType, it.qualifier) { parameters[it.primaryType] ?: parametersOf() }
        // The message names the definition and the class it produced, so a failure shows which
        // binding returned the wrong type.
        assertTrue("$it gave ${instance::class}", it.primaryType.isInstance(instance))
    }

    @Test
    fun everyDefinitionOfTheLoadedModulesResolves() {
        // Each module object exposes a Module lambda as INSTANCE; the cast lets module() take it,
        // and false turns off eager creation of that module's singletons.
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
        // A new instance on each get shows that SelectTopic and Clock are factories.
        assertNotSame(koin.get<SelectTopic>(), koin.get<SelectTopic>())
        assertNotSame(koin.get<Clock>(), koin.get<Clock>())
    }

    /**
     * With App as the application, Robolectric runs App.onCreate before the test, so the global
     * context resolved here is the one App started.
     */
    @Test
    @Config(application = App::class)
    fun appStartsKoinWithItsFullModuleListAndEveryDefinitionResolves() = GlobalContext.get().resolveAll()
}
