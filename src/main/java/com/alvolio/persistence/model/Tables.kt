package com.alvolio.persistence.model

/**
 * Table names shared by the entities and the queries.
 */
object Tables {
  object Articles {
    const val TABLE_NAME = "articles"
  }

  object Bookmarks {
    const val TABLE_NAME = "bookmarks"
  }
}
