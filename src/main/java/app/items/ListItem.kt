package app.items

import com.alvolio.persistence.model.Bookmark
import com.alvolio.persistence.model.Label
import item.PressReleaseItemViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * A row of the label list, as its screen's binding names the rows: a saved story
 * ([PressReleaseItemViewModel]) built from the saved [bookmark].
 */
class ListItem(
    bookmark: Bookmark,
    isBookmark: StateFlow<Boolean>,
    labels: StateFlow<List<Label>>,
) : PressReleaseItemViewModel(bookmark, isBookmark, labels)
