/*
 * Mutation result that holds a nullable SetShippingMethodsOnCart; toString labels the output
 * "Data" rather than the class name.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class SetShippingMethodsOnCartData(
    val setShippingMethodsOnCart: SetShippingMethodsOnCart?
) : Mutation.Data {
    override fun toString(): String = "Data(setShippingMethodsOnCart=$setShippingMethodsOnCart)"
}
