/*
 * Result type of CreateGuestCartMutation, carrying the nullable string returned by
 * createEmptyCart.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class CreateEmptyCartData(
    val createEmptyCart: String?,
) : Mutation.Data {
    override fun toString(): String = "Data(createEmptyCart=$createEmptyCart)"
}
