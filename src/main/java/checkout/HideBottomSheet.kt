package checkout

/** Close the checkout bottom sheet. */
object HideBottomSheet : CheckoutAction()
