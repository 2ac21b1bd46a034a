/*
 * Named rating entry whose value is kept as a required String.
 */
package app.graphql

data class RatingsBreakdown(

	val name: String,

	val value: String
) {
	override fun toString(): String = "Ratings_breakdown(name=$name, value=$value)"
}
