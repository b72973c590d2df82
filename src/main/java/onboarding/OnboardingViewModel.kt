package onboarding

import app.analytics.AnalyticsManager
import app.home.ToFavoritesDirections
import app.onboarding.OnboardingEvent
import app.screen.BaseScreen
import binding.bindable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import user.IsUserBoarded

/**
 * The two onboarding pages. The layout's binding reads and writes [currentPage] and
 * [continueButtonVisible] through their delegates; Continue on the last page runs `onContinue`.
 * The binding sets [continueButtonVisible] when Continue starts its work and hands it to
 * goneIf, which hides the Next button while it is set: it starts false.
 */
class OnboardingViewModel(
    @JvmField val analytics: AnalyticsManager,
    @JvmField val onboardingRepository: IsUserBoarded
) : BaseScreen() {

    @JvmField
    val currentPageDelegate: ReadWriteProperty<Any?, Int> = bindable(0, 3)
    var currentPage: Int by currentPageDelegate

    @JvmField
    val continueButtonVisibleDelegate: ReadWriteProperty<Any?, Boolean> = bindable(false, 19)
    var continueButtonVisible: Boolean by continueButtonVisibleDelegate

    /**
     * Ends onboarding: the user goes on to pick the topics to follow.
     */
    fun updateState(event: OnboardingEvent) {
        navigate(event.directions ?: ToFavoritesDirections(true, null))
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            OnboardingViewModel::currentPage,
            OnboardingViewModel::continueButtonVisible
        )
    }
}
