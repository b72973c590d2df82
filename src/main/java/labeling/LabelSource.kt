package labeling

/**
 * The label lookup under the name the label list uses.
 */
typealias LabelSource = app.label.LabelSorter
