/*
 * Robolectric round trip through the preferences DataStore that the DI code defines: the store is
 * built by calling its Koin definition directly on a new Koin application's root scope with no
 * parameters. The boarded flag, install timestamp and widget topic wrappers then each read a
 * default, write, and read back.
 */
package user

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.di2.PreferencesDataStoreDefinition
import app.widget.WidgetTopic
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** Round trips through the DataStore "preferences" as the DI code defines it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceRoundTripTest {
    /**
     * scopeRegistry is Koin internal API, hence the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    private val store: DataStore<Preferences> = koinApplication { androidContext(RuntimeEnvironment.getApplication()) }
        .koin.let { PreferencesDataStoreDefinition(it.scopeRegistry.rootScope, parametersOf()) }

    @Test
    fun boardedFlagInstallTimestampAndWidgetTopicsRoundTrip() = runBlocking {
        val boarded = IsUserBoarded(store)
        assertFalse(boarded.use(Unit))
        // getOrThrow makes a failed write fail the test here instead of at a later read.
        boarded.update(true).getOrThrow()
        assertTrue(boarded.flow(Unit).first())

        val install = UserInstallTimestamp(store)
        assertEquals(UserInstallTimestamp.FOREVER, install.readInstallDate())
        install.update(1_700_000_000_000).getOrThrow()
        // The millisecond count written comes back as a Date of the same instant.
        assertEquals(Date(1_700_000_000_000), install.use(Unit))

        val widget = WidgetTopic(store)
        widget.update(4 to "topic-a").getOrThrow()
        widget.update(9 to "topic-b").getOrThrow()
        assertEquals("topic-a", widget.use(4))
        assertEquals("topic-b", widget.flow(9).first())
        // A widget id never written reads as an empty string, while ids 4 and 9 keep their own
        // topics.
        assertEquals("", widget.use(5))
    }
}
