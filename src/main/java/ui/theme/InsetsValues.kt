package ui.theme

import androidx.core.graphics.Insets
import insets.InsetDimens
import insets.Spacing

/**
 * The window insets a screen was last given, one entry per inset type (as in
 * WindowInsetsCompat.Type); an entry stays null until the window reports it.
 */
class InsetsValues(
    @JvmField val statusBars: Insets? = null,
    @JvmField val navigationBars: Insets? = null,
    @JvmField val captionBar: Insets? = null,
    @JvmField val systemBars: Insets? = null,
    @JvmField val ime: Insets? = null,
    @JvmField val systemGestures: Insets? = null,
    @JvmField val mandatorySystemGestures: Insets? = null,
    @JvmField val tappableElement: Insets? = null,
    @JvmField val displayCutout: Insets? = null
) {
    /**
     * What content has to keep clear of: the system bars, or the keyboard where it reaches
     * further; null while neither is known.
     */
    @JvmField
    val insets: Insets? = when {
        systemBars == null -> ime
        ime == null -> systemBars
        else -> Insets.max(systemBars, ime)
    }

    /** The system bars and the keyboard, under the names the about screen's binding reads. */
    @JvmField
    val system: Insets? = systemBars

    @JvmField
    val keyboard: Insets? = ime

    /** [insets] under the name the onboarding binding reads. */
    @JvmField
    val paddings: Insets? = insets

    /**
     * The top and bottom edges of [insets] that screens pad by; 0 while unknown.
     */
    @JvmField
    val top: Int = insets?.top ?: 0

    @JvmField
    val bottom: Int = insets?.bottom ?: 0

    /**
     * The top offsets that follow from [insets]; null while they are unknown.
     */
    @JvmField
    val dimens: InsetDimens? = insets?.let { InsetDimens(it.top, it.top) }

    /**
     * The room to keep below a bottom sheet; null while [insets] are unknown.
     */
    @JvmField
    val spacing: Spacing? = insets?.let { Spacing(it.bottom) }
}
