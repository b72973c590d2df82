package publisher

/**
 * The name PublisherViewModel gives the publisher screen's navigation arguments.
 */
typealias PublisherArgs = PublisherFragmentArgs
