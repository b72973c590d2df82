package app.random

import bounds.RandomBounds
import platform.PlatformDefaults
import java.io.Serializable

abstract class RandomBase {

    /**
     * Generates the next [bitCount] number of random bits.
     *
     * Returns a random [Int] whose [bitCount] number of lowest bits are filled with random values
     * and all other higher bits are zeros.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns the next random [Int] number.
     */
    abstract fun nextInt(): Int

    /**
     * Returns the next random [Long] number.
     */
    abstract fun nextLong(): Long

    /**
     * Picks a value uniformly in [from, until), throwing if the range is empty.
     */
    open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { RandomBounds.emptyRangeMessage(from, until) }
        val n = until - from

        // A positive n means until - from did not overflow; n == Int.MIN_VALUE is a span of
        // exactly 2^31, which still counts as a power of two below.
        if (n > 0 || n == Int.MIN_VALUE) {
            if ((n and -n) == n) {  // n is a power of 2
                return nextBits(RandomBounds.log2(n)) + from
            } else {
                while (true) {
                    // ushr(1) keeps bits non-negative, so bits % n is also non-negative.
                    val bits = nextInt().ushr(1)
                    val v = bits % n
                    // This sum overflows to negative only when bits falls in the last, partial
                    // block of n values; rejecting those draws keeps the result free of modulo
                    // bias.
                    if (bits - v + (n - 1) >= 0) {
                        return v + from
                    }
                }
            }
        } else {
            // The range does not fit in an Int: draw until the value falls in [from, until).
            while (true) {
                // Fallback for spans wider than Int.MAX_VALUE: keep drawing until a value lands in
                // range.
                val r = nextInt()
                if (r in from..<until) return r
            }
        }
    }

    open fun nextLong(from: Long, until: Long): Long {
        require(until > from) { RandomBounds.emptyLongRangeMessage(from, until) }
        val n = until - from
        var r: Long

        // n <= 0 means until - from overflowed Long, so the span exceeds Long.MAX_VALUE.
        if (n > 0) {
            if ((n and -n) == n) { // n is a power of 2
                val nHigh = (n.ushr(Int.SIZE_BITS)).toInt()
                val nLow = n.toInt()
                r = when (nLow) {
                    // n == 2^32: a full Int masked to its unsigned 32 bits, for example -1 becomes
                    // 4294967295.
                    0 if nHigh == 1 -> nextInt().toLong() and 0xFFFFFFFFL
                    0 -> (nextBits(RandomBounds.log2(nHigh)).toLong() shl Int.SIZE_BITS) + (nextInt().toLong() and 0xFFFFFFFFL)
                    else -> (nextBits(RandomBounds.log2(nLow)).toLong() and 0xFFFFFFFFL)
                }
            } else {
                while (true) {
                    val bits = nextLong().ushr(1)
                    val v = bits % n
                    if (bits - v + (n - 1) >= 0L) {
                        r = v
                        break
                    }
                }
            }
            return r + from

        } else {
            while (true) {
                r = nextLong()
                if (r >= from && r < until) return r
            }
        }
    }

    /**
     * Calls on RandomBase itself go through this companion, which forwards every draw to the
     * platform-provided default instance.
     */
    companion object Default : RandomBase(), Serializable {

        @JvmField
        val defaultInstance: RandomBase = PlatformDefaults.instance.defaultRandom()

        override fun nextBits(bitCount: Int): Int = defaultInstance.nextBits(bitCount)

        override fun nextInt(): Int = defaultInstance.nextInt()
        override fun nextInt(from: Int, until: Int): Int = defaultInstance.nextInt(from, until)

        override fun nextLong(): Long = defaultInstance.nextLong()
        override fun nextLong(from: Long, until: Long): Long = defaultInstance.nextLong(from, until)
    }
}
