/*
 * Shows the About screen under the title "About" and holds three actions that open links from a
 * fragment. Two of them open the privacy policy and terms addresses from AppUrls in a custom tab
 * with the default color. The third passes a fixed video address to a URI chooser. Each action
 * reads the fragment's context with requireContext, so the fragment must be attached when the
 * action is performed.
 */
package com.alvolio.app.ui.about

import app.about.AboutViewModel
import action.ActivityAware
import action.BaseAction
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alvolio.app.R
import app.config.AppUrls
import app.binding2.AboutFragmentBinding
import extensions.setTitle
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.BaseFragment
import app.tool.BrowserLauncher

class AboutFragment : BaseFragment<AboutFragmentBinding>(R.layout.fragment_about) {

    override val viewModel: AboutViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle("About")
    }

    override fun provideViewModel() = viewModel

    class OpenFirstUrl : BaseAction(), ActivityAware {

        override fun perform(fragment: Fragment) =
            BrowserLauncher.openCustomTabWithDefaultColor(
                fragment.requireContext(),
                AppUrls.privacyPolicyUrl
            )
    }

    class OpenSecondUrl : BaseAction(), ActivityAware {

        override fun perform(fragment: Fragment) =
            BrowserLauncher.openCustomTabWithDefaultColor(
                fragment.requireContext(),
                AppUrls.termsUrl
            )
    }

    class OpenVideoLink : BaseAction(), ActivityAware {

        /**
         * Unlike the two actions above, this one goes through openUriChooser instead of a custom
         * tab.
         */
        override fun perform(fragment: Fragment) =
            BrowserLauncher.openUriChooser(
                fragment.requireContext(),
                Uri.parse("https://youtu.be/DBCrX9BQjfU")
            )
    }
}
