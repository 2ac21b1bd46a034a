package payment

/**
 * The Tap REST client the DI hands to the checkout. The backend charges the card (placeOrder takes
 * the card token), so the app calls nothing on it.
 */
class PaymentClient
