package repository

import android.widget.ArrayAdapter
import com.alvolio.app.ui.widget.AlvoTecConfigurationActivity
import factory.Factory
import lists.TopicListItem

/**
 * Builds the widget configuration's search drop-down adapter, one line per topic.
 */
class SettingsRepository : Factory<AlvoTecConfigurationActivity, ArrayAdapter<TopicListItem>> {

    override fun create(dependency: AlvoTecConfigurationActivity): ArrayAdapter<TopicListItem> =
        ArrayAdapter(dependency, android.R.layout.simple_dropdown_item_1line)
}
