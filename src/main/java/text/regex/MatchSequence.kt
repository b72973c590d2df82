/*
 * Splits input into the ranges lying between successive matches that nextSearch reports as start
 * and length pairs. For example, with a match at 1 of length 1 in "a,b", the ranges are 0..0 then
 * 2..2.
 */
package text.regex

import java.util.NoSuchElementException

internal class MatchSequence(
  private val input: CharSequence,
  private val startIndex: Int,
  private val limit: Int,
  private val nextSearch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange>{
  override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
    // -1   -> not calculated
    //  0   -> done, 1 -> has next
    var state = -1
    var nextItem: IntRange? = null

    // Start of the next range
    var nextStart: Int = startIndex.coerceIn(0..input.length)

    // Index of the next search
    var nextSearchIndex: Int = nextStart

    var count = 0

    private fun calculateNext() {
      if (nextSearchIndex < 0) {
        state = 0;
        nextItem = null;
      } else {
        // With a positive limit, the limit-th range takes the rest of the input, so at most limit
        // ranges are produced.
        if ((limit > 0 && ++count >= limit) || nextSearchIndex > input.length) {
          nextItem = IntRange(nextStart, input.lastIndex)
          state = 1
          nextSearchIndex = -1
        } else {
          val match = nextSearch(input, nextSearchIndex)

          if (match == null) {
            nextItem = IntRange(nextStart, input.lastIndex);
            state = 1;
            nextSearchIndex = -1;
          } else {
            val (index, length) = match

            nextItem = nextStart until index

            nextStart = index + length
            // After a zero-length match the search moves one character on, so it does not find the
            // same empty match again.
            nextSearchIndex = nextStart + if (length == 0) 1 else 0

            state = 1
          }
        }
      }
    }

    override fun next(): IntRange {
      // Each range is computed lazily and only once, whichever of hasNext or next asks first.
      if (state == -1) calculateNext()

      if (state == 0) throw NoSuchElementException()

      val result = nextItem as IntRange

      // Clean up so that the GC can collect the result.
      nextItem = null
      state = -1

      return result
    }

    override fun hasNext(): Boolean {
      if (state == -1) calculateNext()
      return state == 1
    }
  }
}
