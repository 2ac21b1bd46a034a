package checkout

/** The Tap card session tokenized the card: the token id, the card's fingerprint and whether the user chose to save it. */
data class CardTokenized(val tokenId: String, val fingerprint: String, val saveCard: Boolean) : CheckoutAction()
