package lists

/**
 * The search drop-down's item, under the name the screens import.
 */
typealias TopicListItem = topics.TopicListItem
