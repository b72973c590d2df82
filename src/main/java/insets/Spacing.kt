package insets

/**
 * Room in pixels that content keeps clear of at the bottom of the window.
 */
class Spacing(@JvmField val size: Int)
