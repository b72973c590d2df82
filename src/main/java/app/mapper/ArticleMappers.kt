package app.mapper

import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Bookmark
import com.alvolio.persistence.model.CachedArticle

/**
 * The article as a row of the articles table.
 */
fun Article.asCacheable(): CachedArticle = this as? CachedArticle
    ?: CachedArticle(id, title, description, timeStamp, url, imageUrl, source, category, topicId, index)

/**
 * The article as a saved story, saved now.
 */
fun Article.map(): Bookmark =
    Bookmark(id, title, description, timeStamp, url, imageUrl, source, category, topicId, index, System.currentTimeMillis())
