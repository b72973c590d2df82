package app.label

/**
 * The label lookup ([LabelSorter]) under the names the label screens use.
 */
typealias LabelSource = LabelSorter
typealias LabelStore = LabelSorter
