package decode

/**
 * Decodes the topic logos that come as SVG; other images keep coil's own decoders.
 */
typealias LogoDecoder = coil.decode.SvgDecoder
