package app.graphql

import M5.s_2

data class SetShippingMethodsOnCartData(
    val setShippingMethodsOnCart: SetShippingMethodsOnCart?
) : s_2 {
    /**
     * Prints the prefix Data instead of the class name, holding the nested value as-is.
     */
    override fun toString(): String = "Data(setShippingMethodsOnCart=$setShippingMethodsOnCart)"
}
