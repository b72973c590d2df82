package ui.label.dialog

/**
 * The row binder ([bookmark.labels.LiveDataPairBinder]) under the name the label dialog uses.
 */
typealias LabelItemActions = bookmark.labels.LiveDataPairBinder
