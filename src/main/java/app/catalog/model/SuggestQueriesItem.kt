/*
 * A search suggestion name whose itemId defaults to "1" when none is given.
 */
package app.catalog.model

data class SuggestQueriesItem(
    val itemName: String?,
    val itemId: String = "1"
)
