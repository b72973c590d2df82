package app.ui.topic

import androidx.lifecycle.LifecycleOwner
import app.ui.lists.ArticleListAdapter
import app.ui.lists.ArticleListener

/**
 * The article list of a topic page; [readsStatus] is the adapter's generic press-release flag.
 */
fun ArticleAdapter(
    viewModel: ArticleListener,
    lifecycleOwner: LifecycleOwner,
    readsStatus: Boolean,
): ArticleListAdapter = ArticleListAdapter(viewModel, lifecycleOwner, readsStatus)
