/*
 * A cart event subtype that carries one RatingsInfo value as its payload.
 */
package app.cart.update

import app.catalog.model.RatingsInfo

internal data class ShowAllReviews(val ratingsInfo: RatingsInfo) : CartEvent()
