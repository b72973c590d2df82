package mapping

import app.mapper.asCacheable
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.CachedArticle

/**
 * A live feed article as a row of the articles table.
 */
fun Article.toCachedArticle(): CachedArticle = asCacheable()
