package checkout

/** An intent the checkout screen sends to CheckoutViewModel.handleIntent. */
abstract class CheckoutAction
