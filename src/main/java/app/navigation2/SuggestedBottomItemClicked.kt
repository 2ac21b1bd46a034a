/*
 * SearchEvent holding a single query String, compared by value.
 */
package app.navigation2

data class SuggestedBottomItemClicked(val query: String) : SearchEvent()
