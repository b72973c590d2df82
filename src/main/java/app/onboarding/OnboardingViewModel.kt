package app.onboarding

import androidx.navigation.NavDirections
import user.IsUserBoarded

/**
 * The bindings and `onContinue` name the onboarding screen model from this package.
 */
typealias OnboardingViewModel = onboarding.OnboardingViewModel

/**
 * What onboarding ends with: an error, or where to go next (favorites in initial setup when null).
 */
class OnboardingEvent(val error: Throwable?, val directions: NavDirections?)

/**
 * Stores that the user went through onboarding.
 */
suspend fun IsUserBoarded.setOnboarded(boarded: Boolean) {
    update(boarded)
}
