package app.graphql

import com.apollographql.apollo3.api.Query
class GuestOrderDetailsData2(
	val guestOrderDetails: GuestOrderDetails2?
) : Query.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GuestOrderDetailsData2) return false
		if (this.guestOrderDetails != other.guestOrderDetails) return false
		return true
	}

	override fun hashCode(): Int {
		// Null details hash as 0, so every wrapper of a missing result shares one hash.
		return guestOrderDetails.hashCode()
	}

	override fun toString(): String {
		return "Data(guestOrderDetails=$guestOrderDetails)"
	}
}
