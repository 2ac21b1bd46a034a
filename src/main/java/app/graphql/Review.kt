/*
 * Customer review with required text fields and rating; the breakdown list and its entries may be
 * null.
 */
package app.graphql

data class Review(

	val nickname: String,

	val summary: String,

	val text: String,

	val averageRating: Double,

    val ratingsBreakdown: List<RatingsBreakdown?>?
) {
	override fun toString(): String = "Review(nickname=$nickname, summary=$summary, text=$text" +
		", average_rating=$averageRating, ratings_breakdown=$ratingsBreakdown)"
}
