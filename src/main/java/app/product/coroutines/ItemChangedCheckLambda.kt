package app.product.coroutines

import app.catalog.model.Reviews
import app.ui.list2.ItemSelector
import app.ui.list2.RemoveItem

/**
 * Returns true for any review whose id differs from the removed review's; the selector must be a
 * RemoveItem holding Reviews.
 */
internal class ItemChangedCheckLambda(private val selector: ItemSelector) {
    suspend fun invoke(other: Reviews): Boolean {
        return ((selector as RemoveItem).item as Reviews).id != other.id
    }
}
