/*
 * Holds a nullable rating count and rating value, with equality, hashing and printing over both.
 */
package app.graphql

class RatingSummaryDatum ( val ratingCount: Int?, val ratingValue: Int? ) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is RatingSummaryDatum) return false
        if(ratingCount != other.ratingCount) return false
        if(ratingValue != other.ratingValue) return false
        return true
    }

    /**
     * With ratingCount = 2 and ratingValue = 5 the hash is 31 * 2 + 5 = 67; with ratingCount null
     * it is just 5.
     */
    override fun hashCode(): Int {
        var __result = ratingCount.hashCode()
        __result = 31 * __result + ratingValue.hashCode()
        return __result
    }

    override fun toString(): String =
            "Rating_summary_datum(rating_count=$ratingCount, rating_value=$ratingValue)"
}
