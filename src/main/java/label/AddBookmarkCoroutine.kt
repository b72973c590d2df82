/*
 * Bookmarks an article through the view model's use case, then offers a snackbar whose action
 * offers that article's label dialog.
 */
@file:JvmName("AddBookmarkCoroutine")

package label

import com.alvolio.app.ui.detail.ScrollableArticleDetailFragment
import com.alvolio.app.ui.label.LabelFragment
import com.alvolio.persistence.model.Article
import usecase.execute

suspend fun LabelViewModel.addBookmarkCoroutine(article: Article) {
    bookmark.execute(article)

    offer(LabelFragment.AddLabelSnackbar {
        offer(ScrollableArticleDetailFragment.LabelDialogAction(article))
    })
}
