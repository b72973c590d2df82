package state

import ui.theme.InsetsValues

/**
 * What a screen's binding reads of its screen: the window insets.
 */
class ScreenState(@JvmField val insets: InsetsValues)
