package label

/**
 * The row binder ([bookmark.labels.LiveDataPairBinder]) under the name of its decompiled copy
 * label/LiveDataBinder.java, which stays out of the build.
 */
typealias LiveDataBinder = bookmark.labels.LiveDataPairBinder
