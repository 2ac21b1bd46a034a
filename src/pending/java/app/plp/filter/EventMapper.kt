/*
 * Adapts a three-argument handler into a single-argument callback by unpacking one of three event
 * types, chosen by the branch number.
 */
package app.plp.filter

import listing.ListingEvent
import results.ResultsEvent

/**
 * Passes the three values of an event to [handler]; [branch] selects which event type is expected.
 */
class EventMapper(
    private val handler: (Any?, Any?, Any?) -> Unit,
    private val branch : Int,
) : (Any) -> Unit {
    /**
     * Casts arg by branch without checking its type, so an event of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any) {
        when (branch) {
            // Branch 0 forwards the filters, the minimum price and the maximum price in that
            // order.
            0 -> {
                val navigateToPlp = arg as NavigateToPlp
                handler(navigateToPlp.filters, navigateToPlp.minPriceValue, navigateToPlp.maxPriceValue)
            }
            1 -> {
                val listingEvent = arg as ListingEvent
                handler(listingEvent.id, listingEvent.items, listingEvent.label)
            }
            else -> {
                // Any branch other than 0 or 1, including negative values, treats arg as a
                // ResultsEvent.
                val resultsEvent = arg as ResultsEvent
                handler(resultsEvent.key, resultsEvent.items, resultsEvent.label)
            }
        }
    }
}
