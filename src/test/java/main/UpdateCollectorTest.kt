package main

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import update.UpdateHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCollectorTest {

    @Test
    fun anAvailableUpdateStartsTheFlexibleFlowAndADownloadedOneIsInstalled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = FakeAppUpdateManager(activity)
        manager.setUpdateAvailable(2)
        val scope = MainScope()
        scope.launch { manager.requestUpdateFlow().collect(UpdateCollector(UpdateHolder(activity, manager))) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isConfirmationDialogVisible)
        assertFalse(manager.isImmediateFlowVisible)

        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isInstallSplashScreenVisible)
        scope.cancel()
    }
}
