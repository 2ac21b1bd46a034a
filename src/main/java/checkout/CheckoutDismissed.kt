package checkout

/** The Tap card session ended without a card token (cancelled, failed, or an error). */
class CheckoutDismissed : CheckoutAction()
