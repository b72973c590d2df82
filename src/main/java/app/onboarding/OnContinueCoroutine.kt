/*
 * Marks onboarding as done in the repository, then resets the state with an empty event.
 */
package app.onboarding

suspend fun OnboardingViewModel.onContinue() {
  onboardingRepository.setOnboarded(true)
  updateState(OnboardingEvent(null, null))
}
