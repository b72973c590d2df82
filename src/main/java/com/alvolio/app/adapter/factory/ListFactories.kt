package com.alvolio.app.adapter.factory

/**
 * The saved-stories section builders under the names the saved-stories screen uses.
 */
typealias LabelListFactory = builders.TopicsBuilder

typealias NewswireListFactory = builders.NewswireBuilder
