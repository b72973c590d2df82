package factory

import android.widget.ArrayAdapter
import com.alvolio.app.ui.category.CategoryFragment
import lists.TopicListItem

/**
 * Builds the categories screen's search drop-down adapter, one line per topic.
 */
class TopicAutocompleteAdapterFactory : Factory<CategoryFragment, ArrayAdapter<TopicListItem>> {

    override fun create(dependency: CategoryFragment): ArrayAdapter<TopicListItem> =
        ArrayAdapter(dependency.requireContext(), android.R.layout.simple_dropdown_item_1line)
}
