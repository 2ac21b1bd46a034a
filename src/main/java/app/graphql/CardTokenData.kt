package app.graphql

import app.network.request.Fragment

data class CardTokenData (
    val cardToken: GetCardToken?
): Fragment {
    /**
     * Implements Fragment. cardToken may be null and prints under the key getCardToken.
     */
    override fun toString(): String = "Data(getCardToken=$cardToken)"
}
