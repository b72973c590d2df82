package repository

import app.ui.lists.TopicSelectionListAdapter
import bookmark.labels.LiveDataPairBinder
import com.alvolio.app.ui.widget.AlvoTecConfigurationActivity
import factory.Factory

/**
 * Builds the widget configuration's grouped topic list adapter; its rows see the screen's ViewModel.
 */
class TopicsRepository : Factory<AlvoTecConfigurationActivity, TopicSelectionListAdapter> {

    override fun create(dependency: AlvoTecConfigurationActivity): TopicSelectionListAdapter =
        TopicSelectionListAdapter(dependency, LiveDataPairBinder(dependency.viewModel, dependency.viewModel))
}
