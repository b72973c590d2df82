package label

import com.alvolio.app.ui.detail.ScrollableArticleDetailFragment
import com.alvolio.app.ui.label.LabelFragment
import com.alvolio.persistence.model.Article

suspend fun LabelViewModel.addBookmarkCoroutine(article: Article) {
    bookmark.execute(article)

    // The callback opens the label dialog for the article just bookmarked.
    offer(LabelFragment.AddBookmarkAction {
        offer(ScrollableArticleDetailFragment.LabelDialogAction(article))
    })
}
