package com.alvolio.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.alvolio.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.IsUserBoarded
import user.UserInstallTimestamp

@Ignore("Runs once App (app.di5.AppModules, TaskRunner <- AlvoTecProvider) and the home, onboarding and publisher screens are in the build")
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = stopKoin()

    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return activity
    }

    @Test
    fun aFirstStartLandsOnOnboardingAndStoresTheInstallTime() {
        val activity = start()
        assertEquals(R.id.onboardingFragment, activity.navController.currentDestination?.id)
        val installed = runBlocking { GlobalContext.get().get<UserInstallTimestamp>().readInstallDate() }
        assertNotEquals(UserInstallTimestamp.FOREVER, installed)
    }

    @Test
    fun aBoardedStartLandsOnHome() {
        runBlocking { GlobalContext.get().get<IsUserBoarded>().update(true) }
        assertEquals(R.id.homeFragment, start().navController.currentDestination?.id)
    }

    @Test
    fun aPublisherLinkOpensThePublisherDestination() {
        val link = Uri.parse("https://www.newsdesk.example/app/publisher?host=press.acme.example")
        val activity = start(Intent(Intent.ACTION_VIEW, link))
        assertEquals(R.id.publisherFragment, activity.navController.currentDestination?.id)
    }
}
