package apps

/**
 * The share row under the name the share screen uses.
 */
typealias AppItem = model.ShareApp
