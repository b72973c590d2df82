/*
 * Hosts the app's navigation graph and, once the activity is created, starts three independent
 * coroutines on one lifecycle-bound scope: an in-app update watcher, a boarding check that either
 * opens onboarding or offers the rating flow, and deep-link navigation. An uncaught exception in
 * any of them goes to the shared handler, which logs it. A new intent reruns only the link step.
 * ActivityHook lets an action reach this activity's view model.
 */
package com.alvolio.app.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alvolio.app.R
import app.binding2.MainActivityBinding
import com.google.android.play.core.ktx.requestUpdateFlow
import com.rallemex.grimoire.transfusion.live.InLifecycleOwnerBinder
import action.ActionHandler
import action.BaseAction
import main.MainViewModel
import main.UpdateCollector
import user.IsUserBoarded
import rating.RatingOrchestrator
import rating.setInstalled
import rating.tryLaunchFlow
import app.screen.ActivityNavigator
import tool.DeepLinkResolver
import update.UpdateHolder
import usecase.invoke
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : ActivityNavigator(R.layout.activity_main) {

    override val binding by InLifecycleOwnerBinder(MainActivityBinding::class.java, this)
    override val viewModel by viewModel<MainViewModel>()
    private val settings by inject<IsUserBoarded>()
    private val subscription by inject<RatingOrchestrator>()
    /**
     * Handles uncaught exceptions from coroutines launched on coroutineScope by logging them.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.e(e)
    }
    /**
     * Built from lifecycleScope, so these tasks end when the activity is destroyed.
     */
    private val coroutineScope = lifecycleScope + exceptionHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that views created from then on use this theme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    @OptIn(ExperimentalTime::class)
    private suspend fun onMandatoryTask(scope: CoroutineScope) {
        // Returns early while the publisher or promo screen is current, so neither onboarding nor
        // the rating flow starts then.
        val destination = navController.currentDestination?.id
        val showing = destination == R.id.publisherFragment || destination == R.id.promoFragment
        if (showing) return
        val result = settings()
        // A failed lookup counts as not boarded
        var isBoarded = false
        if (result.isSuccess) {
            if (!result.isSuccess) throw result.exceptionOrNull()!!
            isBoarded = result.getOrThrow()
        } else {
            result.exceptionOrNull()!!
        }
        // A user who is not boarded is sent to onboarding and recorded through the orchestrator; a
        // boarded user is offered the rating flow, with a one-day duration.
        if (!isBoarded) {
            navController.navigate(ActionOnlyNavDirections(R.id.to_onboarding))
            subscription.setInstalled()
        } else {
            subscription.tryLaunchFlow(1.toDuration(DurationUnit.DAYS), this@MainActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }

    private suspend fun onLinkTask(scope: CoroutineScope) {
        // Returns without navigating when no link resolves for the current intent.
        val uri = DeepLinkResolver.resolve(this@MainActivity) ?: return
        navController.navigate(uri)
    }

    private suspend fun onUpdateTask(scope: CoroutineScope) {
        val holder = UpdateHolder(this@MainActivity)
        // Each update state is handed to UpdateCollector; this suspends for as long as the flow
        // keeps emitting.
        holder.updateManager.requestUpdateFlow()
            .collect(UpdateCollector(holder))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The link task reads the activity's intent, so the new one replaces it.
        setIntent(intent)
        coroutineScope.launch {
            onLinkTask(this)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The tasks are launched separately so they run concurrently, and a slow update check does
        // not hold up the others; by this point the nav host that navController needs has been
        // created.
        coroutineScope.launch {
            onUpdateTask(this)
        }
        coroutineScope.launch {
            onMandatoryTask(this)
        }
        coroutineScope.launch {
            onLinkTask(this)
        }
    }

    /**
     * Looked up again on each access instead of being cached.
     */
    override val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    override fun provideViewModel(): MainViewModel = viewModel

    override fun provideBinding(): MainActivityBinding = binding

    /**
     * Does nothing unless the activity is a MainActivity; otherwise it calls notifyAction(true) on
     * its view model, and subclasses inherit this.
     */
    open class ActivityHook : BaseAction(), ActionHandler {
        override fun perform(activity: ComponentActivity) {
            if (activity !is MainActivity) return
            activity.viewModel.notifyAction(true)
        }
    }

    /**
     * Offered by the contact form when a message cannot be sent; shows the offline notice as
     * ActivityHook does.
     */
    class CannotSendEvent : ActivityHook()
}
