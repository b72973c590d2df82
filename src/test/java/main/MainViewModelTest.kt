/*
 * Checks that MainViewModel shows its offline notice after a failed action only while the device
 * has no network. connected replaces the active network info of Robolectric's ConnectivityManager
 * with a Wi-Fi entry in the wanted state. The view model gets connectivity through an Observer
 * built on the same application context, so it sees each change.
 */
package main

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.mapping.ObserverInputMapper
import app.observer.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    @Suppress("DEPRECATION")
    private fun connected(isConnected: Boolean) {
        val state = if (isConnected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detail = if (isConnected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // The arguments are the detailed state, the network type, a subtype of 0, whether it is
        // available, and the coarse state; both states are kept consistent with the flag.
        val info = ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state)
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)
    }

    /** Whether activity_main's binding shows the notice. */
    private fun MainViewModel.noticeShown() = shown.getValue(this, MainViewModel.properties[1])

    @Test
    fun aFailedActionShowsTheOfflineNoticeOnlyWhileOffline() {
        val viewModel = MainViewModel(ObserverInputMapper(Observer(context)))
        assertEquals(false, viewModel.noticeShown())
        connected(false)
        // The test expects the connection to be checked on each failed action. Offline, the
        // failure shows the notice; after reconnecting, the same failure hides it.
        viewModel.notifyAction(true)
        assertEquals(true, viewModel.noticeShown())
        connected(true)
        viewModel.notifyAction(true)
        assertEquals(false, viewModel.noticeShown())
    }
}
