package app.onboarding

import app.ui.onboarding.OnboardingIntent
import app.ui.onboarding.OnboardingNavigationEvent

/** Start shopping from the onboarding screen. */
object OnboardingStart : OnboardingIntent()

/** The onboarding is finished (last page). */
object OnboardingDoneAction : OnboardingIntent()

/** The onboarding is done: on to sign-in. */
object OnboardingComplete : OnboardingNavigationEvent()
