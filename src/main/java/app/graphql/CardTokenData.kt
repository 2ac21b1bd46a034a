package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
data class CardTokenData (
    val cardToken: GetCardToken?
): Fragment {
    /**
     * Implements Fragment. cardToken may be null and prints under the key getCardToken.
     */
    override fun toString(): String = "Data(getCardToken=$cardToken)"
}
