/*
 * Applies system-bar window settings based on the activity theme's status and navigation bar
 * colors. The base applyFlags asks for edge-to-edge layout when both colors are translucent.
 * ContrastSystemBars also turns off the platform's contrast enforcement, and PlainSystemBars keeps
 * the base behaviour.
 */
package ui.theme

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.core.graphics.alpha
import theme.ThemeColors

sealed class SystemBarsHelper(protected val activity: Activity) {

    open fun applyFlags(window: Window, decorView: View) {
        // lay out behind the system bars only when both theme bar colors are translucent
        if (statusBarColor.alpha != 255 && navigationBarColor.alpha != 255) {
            // OR-ing keeps any flags that were already set on the decor view.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Resolved from the theme on every access and never cached.
     */
    val statusBarColor: Int
        get() = ThemeColors.resolveColor(activity, android.R.attr.statusBarColor)

    val navigationBarColor: Int
        get() = ThemeColors.resolveColor(activity, android.R.attr.navigationBarColor)

    class ContrastSystemBars(activity: Activity) : SystemBarsHelper(activity) {

        override fun applyFlags(window: Window, decorView: View) {
            super.applyFlags(window, decorView)
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
    }

    class PlainSystemBars(activity: Activity) : SystemBarsHelper(activity)
}
