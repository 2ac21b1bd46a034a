/*
 * Pairs a non-null type name string with a CustomPriceCommon value, and compares, hashes and
 * prints the pair by both parts.
 */
package app.graphql

import app.cart.graphql.CustomPriceCommon

class Cart ( val typename: String, val customPriceCommon: CustomPriceCommon ) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is Cart) return false
        if(typename != other.typename) return false
        // Whether two carts match on price depends on CustomPriceCommon's own equals.
        if(customPriceCommon != other.customPriceCommon) return false
        return true
    }

    override fun hashCode(): Int {
        var __result = typename.hashCode()
        // Combines as 31 * typename hash + price hash, the same two fields equals checks.
        __result = 31 * __result + customPriceCommon.hashCode()
        return __result
    }

    override fun toString(): String =
            "Cart(__typename=$typename, customPriceCommon=$customPriceCommon)"
}
