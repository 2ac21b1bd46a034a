package app.checkout.ui

/** Go on to checkout with the chosen delivery method and time. */
object ProceedEffect
