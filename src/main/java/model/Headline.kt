package model

/**
 * A section heading of saved stories: its id, its title and an icon (0 for none). The "new-headline"
 * heading's icon creates a label.
 */
open class Headline(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val iconRes: Int,
)
