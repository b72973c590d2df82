/*
 * Copies a collection into arrays, treating size only as a first guess. The iterator decides the
 * final count: the array grows when more elements arrive and is trimmed when fewer do.
 */
package util

/**
 * Shared by every empty result of the untyped toArray, so those calls return the same instance.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<Any?>.toArray(): Array<Any?> {
    if (size == 0) return EMPTY_ARRAY
    val it = iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var r = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        r[i++] = it.next()
        if (i >= r.size) {
            if (!it.hasNext()) return r
            // grow by about half, capped just below Int.MAX_VALUE
            val capacity = i * 3 + 1 ushr 1
            r = r.copyOf(
                if (capacity > i) capacity
                else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2
                else throw java.lang.OutOfMemoryError())
        } else if (!it.hasNext()) {
            // Fewer elements than size were yielded, so the array is trimmed to exactly i.
            return r.copyOf(i)
        }
    }
}

/**
 * Reuses the caller's array when size fits; otherwise it allocates one with the same component
 * type.
 */
fun <T> Collection<T?>.toArray(a: Array<T?>): Array<T?> {
    if (size == 0) {
        // A null at index 0 marks that nothing was written.
        if (a.isNotEmpty()) a[0] = null
        return a
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (a.isNotEmpty()) a[0] = null
        return a
    }
    @Suppress("UNCHECKED_CAST")
    var r = if (size <= a.size) a else java.lang.reflect.Array.newInstance(a::class.java.componentType!!, size) as Array<T?>
    var i = 0
    while (true) {
        r[i++] = it.next()
        if (i >= r.size) {
            if (!it.hasNext()) return r
            // grow by about half, capped just below Int.MAX_VALUE
            val capacity = i * 3 + 1 ushr 1
            r = r.copyOf(
                if (capacity > i) capacity
                else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2
                else throw java.lang.OutOfMemoryError())
        } else if (!it.hasNext()) {
            // the caller's array was large enough: mark the end with null
            return if (r === a) {
                a[i] = null
                a
            } else r.copyOf(i)
        }
    }
}
