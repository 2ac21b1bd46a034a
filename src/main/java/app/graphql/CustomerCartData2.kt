/*
 * Apollo query result root wrapping a non-null customerCart. Equality and hashing delegate
 * entirely to that field, so two results match exactly when their carts do.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
class CustomerCartData2(
    val customerCart: CustomerCart,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerCartData2) return false

        if (customerCart != other.customerCart) return false

        return true
    }

    override fun hashCode(): Int = customerCart.hashCode()

    override fun toString(): String = "Data(customerCart=$customerCart)"
}
