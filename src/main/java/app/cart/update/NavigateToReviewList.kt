/*
 * Product-details event that bundles ratings info with the product's URL and name.
 */
package app.cart.update

import app.catalog.model.RatingsInfo

data class NavigateToReviewList(
    val ratingsInfo: RatingsInfo,
    val productUrl: String,
    val productName: String
) : ProductDetailsEvent()
