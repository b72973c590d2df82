package bookmark.labels

/**
 * The row binder ([LiveDataPairBinder]) under the names of its decompiled copies, which stay out
 * of the build.
 */
typealias LiveDataPairBinderAlt = LiveDataPairBinder

typealias LiveDataPairBinderB = LiveDataPairBinder
