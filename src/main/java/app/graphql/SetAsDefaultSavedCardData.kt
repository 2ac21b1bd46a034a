/*
 * Mutation result carrying the nullable Boolean returned by the set-default-saved-card call. null,
 * true and false are three distinct values, and null hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class SetAsDefaultSavedCardData(
    val setAsDefaultSavedCard: Boolean?,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetAsDefaultSavedCardData) return false

        if (setAsDefaultSavedCard != other.setAsDefaultSavedCard) return false

        return true
    }

    override fun hashCode(): Int = setAsDefaultSavedCard?.hashCode() ?: 0

    override fun toString(): String = "Data(setAsDefaultSavedCard=$setAsDefaultSavedCard)"
}
