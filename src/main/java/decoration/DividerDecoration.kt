package decoration

/**
 * The list divider, under the name the preview screen uses.
 */
typealias DividerDecoration = tool.DividerDecoration
