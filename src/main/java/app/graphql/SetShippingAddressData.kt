/*
 * Mutation result wrapping the nullable setShippingAddressesOnCart payload, printed under the
 * label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SetShippingAddressData(

    val setShippingAddressesOnCart: SetShippingAddressesOnCartData?
) : Mutation.Data {
    override fun toString(): String = "Data(setShippingAddressesOnCart=$setShippingAddressesOnCart)"
}
