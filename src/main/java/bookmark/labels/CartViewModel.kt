package bookmark.labels

import app.label.LabelFilter
import app.label.LabelSorter
import app.query.ArticleLookup
import app.query.TopicsQuery
import bookmark.LabelsViewModel

/**
 * Saved stories ([bookmark.BookmarkViewModel]) as Koin registers and builds them.
 */
class CartViewModel(
    labelSource: LabelSorter,
    labelCount: LabelFilter,
    storyCount: ArticleLookup,
    topics: TopicsQuery,
) : LabelsViewModel(labelSource, labelCount, storyCount, topics)
