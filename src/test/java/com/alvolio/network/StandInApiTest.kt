package com.alvolio.network

import android.app.Application
import app.api.ApiBase
import app.network3.FeedApi
import app.network3.FeedbackApi
import app.network3.PublisherConfigApi
import app.network3.RssConverterFactory
import com.alvolio.network.adapter.DateAdapter
import com.alvolio.network.model.FeedbackRequest
import com.alvolio.network.model.TokenRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import network.WrappedPublisherService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.simpleframework.xml.core.Persister
import performance.PerformanceInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import standin.StandInApiServer
import java.nio.file.Paths

/**
 * The app's Retrofit services against the stand-in server (stubs/server) on localhost, with the
 * API base setting pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInApiTest {
    private lateinit var server: StandInApiServer

    // As app/di builds them: MoshiFactory, XmlPersisterFactory, MoshiConverterProvider, HttpLoggerFactory
    private val moshi = Moshi.Builder().add(DateAdapter()).addLast(KotlinJsonAdapterFactory()).build()
    private val xml = RssConverterFactory(SimpleXmlConverterFactory.create(Persister()))
    private val json = MoshiConverterFactory.create(moshi)
    private val logging = HttpLoggingInterceptor()
    private val performance = PerformanceInterceptor()

    // RetrofitFactory (FeedApi), OkHttpClientModule (FeedbackApi), ApiClientModule (PublisherConfigApi)
    private fun retrofit(codeHost: String, xmlToo: Boolean = true): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor(logging).addInterceptor(performance).build()
        val builder = Retrofit.Builder().baseUrl(ApiBase.resolve(codeHost)).client(client)
        if (xmlToo) builder.addConverterFactory(xml)
        return builder.addConverterFactory(json).build()
    }

    private fun feedApi() = retrofit("https://api.example").create(FeedApi::class.java)
    private fun feedbackApi() = retrofit("https://www.feedhost.example").create(FeedbackApi::class.java)

    @Before
    fun startServer() {
        server = StandInApiServer(0, Paths.get("stubs/server/data"), 3600).start()
        System.setProperty(ApiBase.PROPERTY, "http://localhost:${server.port()}")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ApiBase.PROPERTY)
    }

    @Test
    fun topicsOfAGroup() = runBlocking {
        val groups = feedbackApi().fetchFeedGroups("json")
        val world = groups.first { it.name == "World" }
        assertEquals(listOf("w:1", "w:2"), world.list.map { it.id })
        assertEquals("http://localhost:${server.port()}/rss/europe", world.list[0].url)
    }

    @Test
    fun pageTwoOfATopicFeedDiffersFromPageOne() = runBlocking {
        val url = feedbackApi().fetchFeedGroups("json")[0].list[0].url
        val first = feedApi().fetchFeed(url, 1, 2).body()!!.channel.articles
        val second = feedApi().fetchFeed(url, 2, 2).body()!!.channel.articles
        assertEquals(listOf(1001L, 1002L), first.map { it.guid })
        assertEquals(listOf(1003L, 1004L), second.map { it.guid })
        assertEquals("Weather", second[0].type)
        assertEquals("Regional Post", second[0].publisher)
        assertEquals("http://localhost:${server.port()}/img/1003.png", second[0].image!!.url)
    }

    @Test
    fun promoArticleById() = runBlocking {
        val articles = feedbackApi().fetchArticle("europe", "1004").channel.articles
        assertEquals(listOf("Museum returns a loaned painting"), articles.map { it.title })
    }

    @Test
    fun feedbackPostArrivesWithItsToken() = runBlocking {
        val api = feedbackApi()
        // as FeedbackPoster sends them: each model as a flat form map
        val token = api.requestFeedbackToken(TokenRequest("1.0", "android", "15", "Robolectric").toMap()).token
        val request = FeedbackRequest("Ann", "ann@example.org", "Hello", "A message", "1", "1.0")
        api.submitFeedback("Bearer $token", request.toMap())
        assertEquals(1, server.feedbackPosts.size)
        assertEquals("ann@example.org", server.feedbackPosts[0]["email"])
        assertEquals("android", server.feedbackPosts[0]["platform"])
    }

    @Test
    fun feedbackWithAnExpiredTokenIsRefused() = runBlocking {
        val api = feedbackApi()
        val token = api.requestFeedbackToken(TokenRequest("1.0", "android", "15", "Robolectric").toMap()).token
        val request = FeedbackRequest("Ann", "ann@example.org", "Hello", "A message", "1", "1.0")
        api.submitFeedback("Bearer $token", request.toMap())
        // a feedback token serves one post
        val refused = runCatching { api.submitFeedback("Bearer $token", request.toMap()) }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
        assertEquals(1, server.feedbackPosts.size)
    }

    @Test
    fun publisherPressReleasesAfterAToken() = runBlocking {
        // PublisherViewModel's base and ConfigFileLoader's file name
        val configUrl = ApiBase.resolve("https://newsroom.example") + "/config.json"
        val config = retrofit("https://foo.bar", xmlToo = false).create(PublisherConfigApi::class.java)
            .fetchPublisherConfig(configUrl)
        val client = WrappedPublisherService(config.publisher, logging, performance, json)
        val firstPage = client.getPressReleases(0, 2).pressReleases
        val secondPage = client.getPressReleases(2, 2).pressReleases
        assertEquals(listOf(1L, 2L), firstPage.map { it.id })
        assertEquals(listOf(3L), secondPage.map { it.id })
        assertTrue(firstPage[0].images!!.url!!.endsWith("/img/pr1.png"))
    }

    private fun Any.toMap(): Map<String, String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = moshi.adapter(this::class.java) as com.squareup.moshi.JsonAdapter<Any>
        val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        return moshi.adapter<Map<String, String>>(type).fromJson(adapter.toJson(this))!!
    }
}
