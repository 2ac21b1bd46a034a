/*
 * Carries a review list request: a URL key and an optional sort, null by default.
 */
package app.catalog.model

data class ReviewListRequestModel(val urlKey: String, val sortBy: SortModel?=null)
