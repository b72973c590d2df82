package insets

/**
 * The top offsets a screen's views take from its window insets: a margin for content below the
 * status bar, and padding for a bar drawn under it.
 */
class InsetDimens(
    @JvmField val topMargin: Int,
    @JvmField val topPadding: Int
)
