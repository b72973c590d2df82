package feature.topic

import java.lang.ref.WeakReference

/**
 * The list of articles around one article under the name the detail pager uses.
 */
typealias ArticleFeature = CachedTopicPagingFeature

/**
 * The weakly held features of [TopicFeatures.cache] under the name the detail pager reads and
 * writes them by.
 */
val <K, V> HashMap<K, WeakReference<V>>.a: HashMap<K, WeakReference<V>>
    get() = this

/**
 * The feature still held for [key], or null when there was none or it has been collected.
 */
fun <K, V> HashMap<K, WeakReference<V>>.a(key: K): V? = this[key]?.get()
