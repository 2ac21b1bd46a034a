/*
 * A ReviewAction carrying the sku of the product to rate.
 */
package ui

internal data class RateReviewClick(val sku: String) : ReviewAction()
