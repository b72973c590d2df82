package ui.binding

/**
 * The row binder ([bookmark.labels.LiveDataPairBinder]) under the name the label edit dialog uses.
 */
typealias StateBinder = bookmark.labels.LiveDataPairBinder
