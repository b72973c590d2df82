package app.util

import util.MathUtils

/**
 * These density-independent pixels in pixels of the screen.
 */
fun Int.dpToPx(): Int = MathUtils.dpInt(this)
