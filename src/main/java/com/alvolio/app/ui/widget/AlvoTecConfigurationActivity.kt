/*
 * Runs the setup screen a widget host opens for a widget. It reads the widget id from the
 * launching intent and hands it to a view model. A topic list and a search autocomplete are filled
 * from that view model's flows. Back presses and the cancel action report a cancelled result. The
 * confirm action asks the provider to update that widget and then reports success. Both paths
 * finish the activity, and the result intent carries the view model's id.
 */
package com.alvolio.app.ui.widget

import action.ActionHandler
import action.BaseAction
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.alvolio.app.R
import com.alvolio.app.adapter.TopicAdapter
import com.alvolio.app.databinding.ActivityAlvoTecConfigurationBinding
import com.alvolio.app.service.AlvoTecProvider
import com.rallemex.grimoire.transfusion.live.InLifecycleOwnerBinder
import diff.submitList
import factories.factory
import kotlinx.coroutines.flow.collectLatest
import lists.TopicListItem
import app.alvotec.AlvoTecViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import repository.SettingsRepository
import repository.TopicsRepository
import app.screen.ActivityNavigator
import tracking.trackScreen

class AlvoTecConfigurationActivity : ActivityNavigator(R.layout.activity_news_widget_configuration) {
    private val bindingDelegate = InLifecycleOwnerBinder(ActivityAlvoTecConfigurationBinding::class.java, this)
    override val binding by bindingDelegate
    override val viewModel: AlvoTecViewModel by lazy {
        getViewModel {
            // A launch with no intent or no extras falls back to INVALID_APPWIDGET_ID, so the view
            // model is always built with some int id.
            val widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                ?: AppWidgetManager.INVALID_APPWIDGET_ID
            parametersOf(widgetId)
        }
    }

    internal val adapter: TopicAdapter by factory(this, lazy { get<TopicsRepository>() })
    internal val autocompleteAdapter: ArrayAdapter<TopicListItem> by factory(this, lazy { get<SettingsRepository>() })

    /**
     * Any read of navController throws NotImplementedError, so nothing on this screen may navigate
     * through it.
     */
    override val navController: NavController
        get() = throw NotImplementedError("No use for nav controller here")

    /**
     * The callback is enabled from construction, so every back press ends with RESULT_CANCELED
     * instead of the default back handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setWidgetResult(false)
            finish()
        }
    }

    // Reports the configured widget id back to the widget host.
    private fun setWidgetResult(success: Boolean) {
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, viewModel.id))
    }

    class CancelHandler : BaseAction(), ActionHandler {
        override fun perform(activity: ComponentActivity) {
            // A handler given any other activity type returns without setting a result or
            // finishing.
            if (activity !is AlvoTecConfigurationActivity)
                return

            activity.setWidgetResult(false)
            activity.finish()
        }
    }

    class ConfirmHandler : BaseAction(), ActionHandler {
        override fun perform(activity: ComponentActivity) {
            if (activity !is AlvoTecConfigurationActivity)
                return

            val widgetId = activity.viewModel.id
            // The update is requested while the activity is still alive and used as the context,
            // before the result is set and the screen finishes.
            AlvoTecProvider.requestUpdate(intArrayOf(widgetId), activity)
            activity.setWidgetResult(true)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackScreen("News Widget Config")
        onBackPressedDispatcher.addCallback(this, backCallback)

        binding.list.adapter = adapter
        binding.searchInput.setAdapter(autocompleteAdapter)
        binding.searchInput.onItemClickListener = TopicClickListener(activity = this)

        // Each collector runs only while the activity is at least started, and collectLatest drops
        // unfinished handling of a value once a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.groupedTopics.collectLatest { adapter.submitList(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.allTopics.collectLatest { topics ->
                autocompleteAdapter.clear()
                autocompleteAdapter.addAll(topics.map(::TopicListItem))
            }
        }
    }
}
