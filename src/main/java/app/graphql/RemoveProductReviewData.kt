/*
 * Carries the nullable removeProductReview result of a mutation as Apollo Mutation.Data,
 * comparing, hashing and printing by that one value; a null result hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

class RemoveProductReviewData ( val removeProductReview: RemoveProductReview? ) : Mutation.Data {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is RemoveProductReviewData) return false
        if(removeProductReview != other.removeProductReview) return false
        return true
    }

    override fun hashCode(): Int = removeProductReview.hashCode()

    override fun toString(): String = "Data(removeProductReview=$removeProductReview)"
}
