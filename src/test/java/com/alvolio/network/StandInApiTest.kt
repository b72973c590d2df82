/*
 * Calls the app's use cases and Retrofit services against the server exposed by StandInRule and
 * checks both what they parse and what the server recorded. @Config uses a plain Application, so
 * the app's own startup code doesn't run; each test therefore starts Koin itself with
 * AppModules.appModule and resolves everything through get, which passes its arguments on as Koin
 * parameters.
 */
package com.alvolio.network

import android.app.Application
import app.api.ApiBase
import app.articles.GetArticle
import app.articles.GetArticles
import app.config2.ConfigFileLoader
import app.data.FeedbackPoster
import app.di.AppModules
import app.network3.FeedbackApi
import com.alvolio.network.model.FeedbackRequest
import feedback.FeedbackRepository
import kotlinx.coroutines.runBlocking
import network.WrappedPublisherService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import standin.StandInRule

/**
 * The app's network use cases and Retrofit services, as app/di builds them, against the stand-in
 * server (stubs/server) on localhost, with the API base setting pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInApiTest {
    @get:Rule
    val standInRule = StandInRule()
    /**
     * Read after standInRule is built; its port appears in expected image URLs and feedbackPosts
     * holds the feedback bodies it received.
     */
    private val server = standInRule.server

    /**
     * reified lets Koin resolve by T's class; the vararg is spread into parametersOf for
     * definitions that take parameters.
     */
    private inline fun <reified T : Any> get(vararg params: Any): T =
        GlobalContext.get().get(parameters = { parametersOf(*params) })

    @Before
    fun start() {
        // Registers the Koin instance globally, which is what GlobalContext.get() in get reads.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(AppModules.appModule)
        }
    }

    @Test
    fun topicsOfAGroup() = runBlocking {
        val world = get<FeedbackRepository>().use(Unit).first { it.name == "World" }
        // The "World" group's topics, in order, are the two ids HomeScreenTest seeds as Europe and
        // Asia.
        assertEquals(listOf("w:1", "w:2"), world.list.map { it.id })
        assertEquals("rss/europe", world.list[0].url)
    }

    @Test
    fun pageTwoOfATopicFeedDiffersFromPageOne() = runBlocking {
        val url = get<FeedbackRepository>().use(Unit)[0].list[0].url
        val articles = get<GetArticles>()
        // The assertions show the second argument is the page number and the third the page size:
        // page 0 of size 2 gives 1001, 1002 and page 1 gives 1003, 1004.
        val first = articles.use(GetArticles.ArticleRequest(url, 0, 2)).channel.articles
        val second = articles.use(GetArticles.ArticleRequest(url, 1, 2)).channel.articles
        assertEquals(listOf(1001L, 1002L), first.map { it.guid })
        assertEquals(listOf(1003L, 1004L), second.map { it.guid })
        assertEquals("Weather", second[0].type)
        assertEquals("Regional Post", second[0].publisher)
        // The image URL comes back absolute and carries the server's port.
        assertEquals("http://localhost:${server.port()}/img/1003.png", second[0].image!!.url)
    }

    @Test
    fun promoArticleById() = runBlocking {
        val articles = get<GetArticle>().use(GetArticle.Params("europe", "1004"))
        assertEquals(listOf("Museum returns a loaned painting"), articles.map { it.title })
    }

    @Test
    fun feedbackPostArrivesWithItsToken() = runBlocking {
        // The request carries no "android" value, so the recorded platform field shows the poster
        // adds it to the body.
        get<FeedbackPoster>().use(FeedbackRequest("Ann", "ann@example.org", "Hello", "A message", "1", "1.0"))
        assertEquals(1, server.feedbackPosts.size)
        assertEquals("ann@example.org", server.feedbackPosts[0]["email"])
        assertEquals("android", server.feedbackPosts[0]["platform"])
    }

    @Test
    fun feedbackWithoutAValidTokenIsRefused() = runBlocking {
        // FeedbackApi is called directly with an expired bearer; runCatching keeps the
        // HttpException so its code can be checked, and no body may be recorded.
        val refused = runCatching { get<FeedbackApi>().submitFeedback("Bearer expired", mapOf("message" to "Hi")) }
        assertEquals(401, (refused.exceptionOrNull() as HttpException).code())
        assertTrue(server.feedbackPosts.isEmpty())
    }

    @Test
    fun publisherPressReleasesAfterAToken() = runBlocking {
        // PublisherViewModel's base for the deep link's host
        val config = get<ConfigFileLoader>().use(ApiBase.resolve("https://newsroom.example"))
        val client = get<WrappedPublisherService>(config.publisher)
        // The first argument works as an offset: from 0 with 2 gives ids 1 and 2, from 2 with 2
        // gives only 3.
        assertEquals(listOf(1L, 2L), client.getPressReleases(0, 2).pressReleases.map { it.id })
        assertEquals(listOf(3L), client.getPressReleases(2, 2).pressReleases.map { it.id })
    }
}
