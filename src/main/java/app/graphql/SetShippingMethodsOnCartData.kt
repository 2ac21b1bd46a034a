package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
data class SetShippingMethodsOnCartData(
    val setShippingMethodsOnCart: SetShippingMethodsOnCart?
) : s_2 {
    /**
     * Prints the prefix Data instead of the class name, holding the nested value as-is.
     */
    override fun toString(): String = "Data(setShippingMethodsOnCart=$setShippingMethodsOnCart)"
}
