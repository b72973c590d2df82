package insets

/**
 * The room a bottom sheet keeps below it for the window's bottom inset.
 */
class Spacing(@JvmField val size: Int)
