package service

import app.ui.lists.ArticleListAdapter
import com.alvolio.app.ui.preview.PreviewFragment
import factory.Factory

/**
 * Builds the preview's article list adapter; its rows report clicks to the fragment's ViewModel.
 */
class ArticleService : Factory<PreviewFragment, ArticleListAdapter> {

    override fun create(dependency: PreviewFragment): ArticleListAdapter =
        ArticleListAdapter(dependency.viewModel, dependency.viewLifecycleOwner, false)
}
