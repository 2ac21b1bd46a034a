package app.graphql

import com.apollographql.apollo3.api.Mutation
/**
 * A Mutation.Data that wraps one nullable card token. Equality and hash follow that token, and a null
 * token hashes to 0.
 */
class CustomerSummaryAdapter(
    val cardToken: CardToken?,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerSummaryAdapter) return false

        if (cardToken != other.cardToken) return false

        return true
    }

    override fun hashCode(): Int {
        return cardToken?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(getCardToken=$cardToken)"
    }
}
