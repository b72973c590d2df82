package app.network

import action.ActivityAware
import action.BaseAction
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.config.AppUrls
import app.tool.BrowserLauncher

/**
 * What the upload-news card does: online it opens the news submission page, offline it opens the
 * device's network settings. Opening the page closes the dialog; back from the settings it is
 * still there to try again.
 */
object NetworkActions {

    class ShowDialog : BaseAction(), ActivityAware {
        override fun perform(fragment: Fragment) {
            BrowserLauncher.openCustomTabWithDefaultColor(fragment.requireContext(), AppUrls.submitNewsUrl)
            (fragment as? DialogFragment)?.dismiss()
        }
    }

    class OpenSettings : BaseAction(), ActivityAware {
        override fun perform(fragment: Fragment) {
            fragment.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
    }
}
