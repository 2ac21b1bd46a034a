/*
 * An operation result that holds the recently viewed products list, whose entries may be null, and
 * its equality and hash follow that list.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation

class RecentlyViewedProductsData(
    val getRecentlyviewedProducts: List<RecentlyViewedProductsData2?>?
) : Operation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentlyViewedProductsData) return false

        if (getRecentlyviewedProducts != other.getRecentlyviewedProducts) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 and an empty list to 1, and equals also treats the two as
        // different.
        return getRecentlyviewedProducts?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(getRecentlyviewedProducts=$getRecentlyviewedProducts)"
    }
}
