/*
 * Wraps each article in a detail view model that holds state flows of its labels and bookmark
 * status.
 */
package app.ui.promo

import androidx.lifecycle.viewModelScope
import article.ArticleDetailViewModel
import com.alvolio.persistence.model.Article
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.stateIn
import util.observe

internal suspend fun VM.toItems(articles: List<Article>): List<ArticleDetailViewModel> {
    val resultList = mutableListOf<ArticleDetailViewModel>()
    coroutineScope{
        articles.forEach { article->
            val bookmarked = async{ bookmarks.observe(article).stateIn(viewModelScope) }
            val topics = async{ labels.observe(article).stateIn(viewModelScope) }
            // Awaiting here keeps the output in input order; one article's two flows start
            // together, but articles are handled one at a time.
            resultList.add(ArticleDetailViewModel(article, topics.await(), bookmarked.await()))
        }
    }
    return resultList
}
