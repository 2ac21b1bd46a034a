/*
 * Holds the onboarding UI state; loading is nullable, so it can be true, false or null.
 */
package app.ui.onboarding

data class OnboardingUiState(val loading: Boolean?)
