package app.summary

/**
 * A saved story under the name the detail pager uses.
 */
typealias Bookmark = com.alvolio.persistence.model.Bookmark

/**
 * A saved story keeps the id of the article it was saved from.
 */
val Bookmark.articleId: Long
    get() = id
