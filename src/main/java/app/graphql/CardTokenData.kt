package app.graphql

import com.apollographql.apollo3.api.Mutation
data class CardTokenData (
    val cardToken: GetCardToken?
): Mutation.Data {
    /**
     * Implements Mutation.Data. cardToken may be null and prints under the key getCardToken.
     */
    override fun toString(): String = "Data(getCardToken=$cardToken)"
}
