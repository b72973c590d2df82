package text.regex

/**
 * The contact form's check for an empty field: blank text (empty or whitespace only) is refused.
 */
object TextValidator {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
