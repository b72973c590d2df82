package components

/**
 * Coil's image loader builder under the name home's logo loading uses.
 */
typealias ImageLoaderBuilder = coil.ImageLoader.Builder
