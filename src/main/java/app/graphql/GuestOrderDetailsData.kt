/*
 * Apollo query result root holding an optional guestOrderDetails; equality compares only that
 * field, and a missing value hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
class GuestOrderDetailsData(
    val guestOrderDetails: GuestOrderDetails?,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuestOrderDetailsData) return false

        if (guestOrderDetails != other.guestOrderDetails) return false

        return true
    }

    override fun hashCode(): Int = guestOrderDetails?.hashCode() ?: 0

    override fun toString(): String = "Data(guestOrderDetails=$guestOrderDetails)"
}
