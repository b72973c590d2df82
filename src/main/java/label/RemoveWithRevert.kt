package label

import app.result.Outcome
import com.alvolio.persistence.model.Article
import revert.RevertTask
import usecase.RemoveBookmark
import usecase.execute

/**
 * Removes the saved story; a success holds the task that puts it back, a failure what was thrown.
 */
suspend fun RemoveBookmark.removeWithRevert(article: Article): Outcome<RevertTask<Unit>?> =
    execute(article).fold({ Outcome(it) }, { Outcome.failure(it) })
