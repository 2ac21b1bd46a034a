/*
 * Holds the result of the delete-saved-card mutation as a nullable Boolean, so true, false and an
 * absent result stay distinct.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class DeleteTapSavedCardData(
	val deleteTapSavedCard: Boolean?
) : Mutation.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DeleteTapSavedCardData) return false
		if (this.deleteTapSavedCard != other.deleteTapSavedCard) return false
		return true
	}

	override fun hashCode(): Int {
		return deleteTapSavedCard.hashCode()
	}

	override fun toString(): String {
		return "Data(deleteTapSavedCard=$deleteTapSavedCard)"
	}
}
