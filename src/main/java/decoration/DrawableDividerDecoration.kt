package decoration

/**
 * The favorites list's divider under the name its screen uses.
 */
typealias DrawableDividerDecoration = tool.DividerDecoration
