/*
 * Removes a bookmark while keeping a revert; it stops silently if none comes back, otherwise
 * offers an undo snackbar.
 */
@file:JvmName("RemoveBookmarkCoroutine")

package label

import androidx.lifecycle.viewModelScope
import com.alvolio.app.ui.label.LabelFragment
import com.alvolio.persistence.model.Article
import kotlinx.coroutines.launch

suspend fun LabelViewModel.removeBookmarkCoroutine(article: Article) {
    val revertR = remove.removeWithRevert(article)
    val revert = revertR.value ?: return

    offer(LabelFragment.UndoSnackbar {
        viewModelScope.launch { revert.run() }
    })
}
