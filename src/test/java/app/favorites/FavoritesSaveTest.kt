package app.favorites

import android.app.Application
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.AnalyticsManager
import app.api.ApiBase
import app.data2.RemoteSource
import app.di3.AppDatabaseProvider
import app.home.HomeViewModel
import app.network3.FeedbackApi
import app.topic.IsTopicSelected
import app.topic.LocalImporter
import app.topic.LocalSearchIndex
import app.topic.UpdateTopicsSelected
import com.alvolio.app.R
import com.alvolio.persistence.AppDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import feedback.FeedbackRepository
import group.UpdateGroupsAndTopics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.NavigationActionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandInRule
import topic.GetSelectedTopics
import user.IsUserBoarded
import java.io.File

/** Favorites' initial setup: the server's topics are chosen and saved, then home opens with their tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesSaveTest {
    @get:Rule
    val standInRule = StandInRule()
    private lateinit var db: AppDatabase

    @OptIn(KoinInternalApi::class)
    @Before
    fun start() {
        val koin = koinApplication { androidContext(RuntimeEnvironment.getApplication()) }.koin
        // Builds the database through the app's own provider on a bare Koin root scope, so no
        // modules need to be loaded.
        db = AppDatabaseProvider(koin.scopeRegistry.rootScope, parametersOf())
    }

    @After
    fun stop() {
        // Closed after each test; start builds a new one for the next.
        db.close()
    }

    @Test
    fun savingTwoChosenTopicsStoresThemAsSelectedSetsBoardedAndOpensHome() = runBlocking {
        val app: Application = RuntimeEnvironment.getApplication()
        val dao = db.settingsDao
        // Moshi gets the reflective Kotlin adapter factory last, so any adapters registered before
        // it take precedence.
        val api = Retrofit.Builder().baseUrl(ApiBase.resolve("https://www.feedhost.example"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(FeedbackApi::class.java)
        val update = UpdateGroupsAndTopics(FeedbackRepository(api), IsTopicSelected(dao), RemoteSource(db.syncDao, dao, db))
        val boarded = IsUserBoarded(PreferenceDataStoreFactory.create { File(app.filesDir, "favorites.preferences_pb") })
        val selected = GetSelectedTopics(LocalSearchIndex(dao), LocalImporter(dao), update)
        val model = FavoritesViewModel(FavoritesFragmentArgs.fromBundle(bundleOf("isInitialSetup" to true)),
            selected, UpdateTopicsSelected(dao, db), boarded)

        // the first emission is empty and imports the server's groups and topics
        assertEquals(emptyList<Any>(), model.items.first())
        // Mandatory topics are filtered out, leaving the two that the setup lets the user choose.
        val chosen = dao.loadAll().filter { !it.isMandatory }.sortedBy { it.id }
        assertEquals(listOf("w:1", "w:2"), chosen.map { it.id })
        assertFalse(boarded.use(Unit))

        model.save(chosen)

        // Three topics: the two saved ones plus the mandatory one, which stays listed without
        // being chosen.
        assertEquals(listOf("e:277", "w:1", "w:2"), model.items.first().map { it.id }.sorted())
        assertEquals(3, model.state.listSize)
        assertTrue(boarded.use(Unit))
        // The first event is the navigation to home, and its action carries the first chosen
        // topic.
        val home = (model.getEvents().first() as NavigationActionHandler).navController
        assertEquals(R.id.pop_to_home, home.actionId)
        assertEquals("w:1", (home as PopToHomeAction).getTopic()?.id)
        // home then has a tab for each followed topic, the mandatory one included
        val tabs = HomeViewModel(selected, AnalyticsManager(FirebaseAnalytics.getInstance(app))).topicsFlow.first()
        assertEquals(listOf("e:277", "w:1", "w:2"), tabs.map { it.id }.sorted())
    }
}
