package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as MutationData
/**
 * Holds createEmptyCart's string result; null when the response carries none.
 */
data class CreateEmptyCartData(
    val createEmptyCart: String?,
) : MutationData {
    override fun toString(): String = "Data(createEmptyCart=$createEmptyCart)"
}
