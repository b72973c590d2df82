package theme

import android.content.Context
import androidx.annotation.AttrRes

/**
 * The colour a theme attribute resolves to in [context]'s theme ([ThemeColors.resolveColor]).
 */
fun themeColor(context: Context, @AttrRes attr: Int): Int = ThemeColors.resolveColor(context, attr)
