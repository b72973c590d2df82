/*
 * Sets up the application on launch: plants DefaultListener in Timber, starts Koin with
 * AppModules, then posts a TaskRunner to the main looper with a delay and passes the same handler
 * and runner to an activity lifecycle listener.
 */
package com.alvolio.app

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.base.DefaultListener
import app.di5.AppModules
import timber.log.Timber
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import lifecycle.ActivityLifecycleListener
import lifecycle.OnChangedCallback
import app.navigation.TaskRunner

@Keep
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(DefaultListener())
        startKoin {
            androidContext(this@App)
            modules(AppModules.modules)
        }
        val runner = TaskRunner(this)
        val handler = Handler(Looper.getMainLooper())
        // The runner first runs 2000 ms after onCreate, on the main thread.
        handler.postDelayed(runner, 2000)
        val onChangedCallback = OnChangedCallback(handler, runner)
        registerActivityLifecycleCallbacks(ActivityLifecycleListener(onChangedCallback))
    }
}
