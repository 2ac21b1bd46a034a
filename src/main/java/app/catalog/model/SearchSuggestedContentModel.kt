/*
 * Pairs untyped, nullable lists of suggested queries and suggested products for search content.
 */
package app.catalog.model

data class SearchSuggestedContentModel(val suggestedQueries: List<*>?,
	val suggestedProducts: List<*>?)
