package entity

/**
 * The database rows under the names the label screens use.
 */
typealias Label = com.alvolio.persistence.model.Label
typealias LabelConnection = com.alvolio.persistence.model.LabelConnection
typealias Bookmark = com.alvolio.persistence.model.Bookmark
