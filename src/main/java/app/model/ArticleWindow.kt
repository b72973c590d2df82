package app.model

import com.alvolio.persistence.model.ArticleView

/**
 * An article with the articles of its topic before and after it, in position order.
 */
class ArticleWindow(
    val before: List<ArticleView>,
    val after: List<ArticleView>,
    val item: ArticleView,
) {
    val articles: List<ArticleView> = before + item + after
}
