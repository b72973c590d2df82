/*
 * Lists cache status lines: the current status, then the previous status tagged as under migration
 * if there is one, then one "@key:status" line per entry.
 */
package app.cachestatus

internal class CacheStatusLines(
    private val state: CacheState
) : () -> Array<String> {
    override fun invoke(): Array<String> {
        val lines = mutableListOf<String>()
        lines.add(state.current.status)
        state.previous?.let { lines.add("under-migration:" + it.status) }
        state.entries.forEach { (key, info) ->
            lines.add("@$key:${info.status}")
        }
        return lines.toTypedArray()
    }
}
