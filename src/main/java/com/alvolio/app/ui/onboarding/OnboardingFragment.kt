/*
 * Hosts the onboarding pages in a view pager. An OnboardingPagerAdapter that holds this fragment
 * is attached when the view is created and detached when the view is destroyed.
 */
package com.alvolio.app.ui.onboarding

import app.ui.lists.OnboardingPagerAdapter
import android.os.Bundle
import android.view.View
import com.alvolio.app.R
import app.binding2.FragmentOnboardingBinding
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.BindingScreen
import screen.ScreenViewModel
import tracking.trackScreen

class OnboardingFragment : BindingScreen<FragmentOnboardingBinding>(R.layout.fragment_onboarding) {
    override val viewModel: ScreenViewModel by viewModel<OnboardingViewModel>()

    override fun onDestroyView() {
        // Runs before super.onDestroyView while binding is still reachable, so the pager stops
        // holding the adapter that references this fragment.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen("Onboarding")
        binding.viewPager.adapter = OnboardingPagerAdapter(this)
    }
}
