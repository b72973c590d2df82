package app.repository

/**
 * The articles around one article ([app.article.AccountController]) under the name the detail
 * pager uses.
 */
typealias ArticleRepository = app.article.AccountController
