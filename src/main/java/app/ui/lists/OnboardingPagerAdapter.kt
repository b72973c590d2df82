/*
 * Supplies a ViewPager2 with one onboarding page per layout resource in a fixed list, two here.
 * The adapter creates each page as a fragment and passes it the layout id under the key
 * "layout_res". The page then inflates that layout as its whole view.
 */
package app.ui.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvolio.app.R

class OnboardingPagerAdapter(fragment: Fragment)
    : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * It keeps a no-argument constructor so the system can recreate it. Its layout comes only from
     * its arguments, and requireArguments throws if they were never set.
     */
    class OnboardingPageFragment() : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View =
            inflater.inflate(requireArguments().getInt("layout_res"), container, false)
    }

    private val layouts: List<Int> = listOf(
        R.layout.fragment_onboarding_stage_1,
        R.layout.fragment_onboarding_stage_2
    )

    override fun getItemCount(): Int {
        return layouts.size
    }

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val item = layouts[position]
        return OnboardingPageFragment().apply {
            // The id goes into arguments rather than a field, so it survives when the fragment is
            // recreated.
            arguments = bundleOf("layout_res" to item)
        }
    }
}
