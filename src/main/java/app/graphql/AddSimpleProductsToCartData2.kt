/*
 * Holds the decoded result of a mutation whose single nullable field carries the
 * add-simple-products-to-cart payload. Equality and hashing depend only on that field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class AddSimpleProductsToCartData2(
	val addSimpleProductsToCart: AddSimpleProductsToCartData?
) : Mutation.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AddSimpleProductsToCartData2) return false
		if (this.addSimpleProductsToCart != other.addSimpleProductsToCart) return false
		return true
	}

	override fun hashCode(): Int {
		// A null payload hashes to 0 through Kotlin's nullable hashCode extension.
		return addSimpleProductsToCart.hashCode()
	}

	override fun toString(): String {
		return "Data(addSimpleProductsToCart=$addSimpleProductsToCart)"
	}
}
