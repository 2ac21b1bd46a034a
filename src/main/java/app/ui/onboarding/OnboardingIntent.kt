package app.ui.onboarding

/** What the onboarding screen sends to OnboardingViewModel.handleIntent. */
abstract class OnboardingIntent

/** Where OnboardingViewModel sends the onboarding screen. */
abstract class OnboardingNavigationEvent {
    /** Onboarding is stored as seen: on to the main screen. */
    object MainScreen : OnboardingNavigationEvent()
}
