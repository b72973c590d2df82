package topic

/**
 * The name the publisher screen's Koin definition gives the import of a publisher's topic from its
 * config.json.
 */
typealias TopicRepository = ImportTopicsFromConfig
