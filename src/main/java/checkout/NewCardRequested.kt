package checkout

/** Asks the checkout screen to open the card sheet (the Tap session) for a new card. */
object NewCardRequested : CheckoutEvent()
