/*
 * Wraps the nullable list of area codes returned by an Apollo query as Query.Data, comparing and
 * hashing instances by that list alone, with a null list hashing to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query

class AreaCodeData(
    val getAreaCode:  List<GetAreaCode?>?,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AreaCodeData) return false
        return getAreaCode == other.getAreaCode
    }

    override fun hashCode(): Int = getAreaCode?.hashCode() ?: 0

    override fun toString(): String = "Data(getAreaCode=$getAreaCode)"
}
