package factory

import androidx.databinding.ViewDataBinding
import app.ui.lists.TopicAdapter
import binding.BindingAdapter
import com.alvolio.app.ui.category.CategoryFragment

/**
 * Builds the categories screen's topic list adapter; each row sees the screen's ViewModel, which
 * opens a topic's preview.
 */
class CategoryItemAdapterFactory : Factory<CategoryFragment, TopicAdapter> {

    override fun create(dependency: CategoryFragment): TopicAdapter =
        TopicAdapter(dependency.viewLifecycleOwner, object : BindingAdapter {
            override fun onBind(binding: ViewDataBinding) {
                binding.setVariable(36, dependency.viewModel)
            }

            override fun onRebind(binding: ViewDataBinding) {
                binding.setVariable(36, dependency.viewModel)
            }
        })
}
