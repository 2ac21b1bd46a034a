/*
 * Holds the nullable Boolean status returned when store pickup is set on a quote.
 */
package app.graphql

data class SetStorePickupToQuoteStatus(
        val status: Boolean?
) {
    override fun toString(): String = "SetStorePickupToQuote(status=$status)"
}
