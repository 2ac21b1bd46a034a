/*
 * Dispatched by SearchQueryLambda for every index except 0, with a String query.
 */
package app.navigation2

data class SearchClicked(val query: String) : SearchEvent()
