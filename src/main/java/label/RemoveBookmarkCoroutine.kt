package label

import com.alvolio.app.ui.label.LabelFragment
import com.alvolio.persistence.model.Article

suspend fun LabelViewModel.removeBookmarkCoroutine(article: Article) {
    val revertR = remove.removeWithRevert(article)
    // With no revert handle, no undo is offered.
    val revert = revertR.value ?: return

    offer(LabelFragment.RemoveBookmarkAction {
        revert.run()
    })
}
