/*
 * Holds searched and recommended product lists plus optional suggested searches, all untyped and
 * nullable.
 */
package app.catalog.model

data class SearchScreenInfoModel(val searchedProducts: List<*>?,
	val recommendedProducts: List<*>?,
	val suggestedSearches: List<*>? = null)
