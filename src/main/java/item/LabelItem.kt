package item

/**
 * The label dialog row ([items.HeadlineItemViewModel]) under the names the dialog uses.
 */
typealias LabelItem = items.HeadlineItemViewModel

typealias LabelEntry = items.HeadlineItemViewModel
