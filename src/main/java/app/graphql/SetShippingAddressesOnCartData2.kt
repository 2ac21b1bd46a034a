/*
 * Wraps the nullable result of the set-shipping-addresses-on-cart mutation as the mutation's data
 * object. Equality, hashing and the string form all go through that one field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class SetShippingAddressesOnCartData2(
	val setShippingAddressesOnCart: SetShippingAddressesOnCart?
) : Mutation.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SetShippingAddressesOnCartData2) return false
		if (this.setShippingAddressesOnCart != other.setShippingAddressesOnCart) return false
		return true
	}

	override fun hashCode(): Int {
		// A null result hashes to 0.
		return setShippingAddressesOnCart.hashCode()
	}

	override fun toString(): String {
		return "Data(setShippingAddressesOnCart=$setShippingAddressesOnCart)"
	}
}
