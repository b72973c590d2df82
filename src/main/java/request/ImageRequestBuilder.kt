package request

/**
 * Coil's request builder under the name home's logo loading uses.
 */
typealias ImageRequestBuilder = coil.request.ImageRequest.Builder
