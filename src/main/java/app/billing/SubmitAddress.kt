package app.billing

/** Save the billing address in the form. */
object SubmitAddress : NavigationTarget()
