package app.product.coroutines

import app.catalog.model.Reviews
import app.ui.list2.EditItem
import app.ui.list2.ItemSelector

/**
 * Returns the EditItem selector's edited review in place of any review with the same id, and every
 * other review unchanged.
 */
internal class ItemSelectorLambda(private val selector: ItemSelector) {
    suspend fun invoke(other: Reviews): Reviews {
        val editedReview = (selector as EditItem).item as Reviews
        return if (editedReview.id == other.id) editedReview else other
    }
}
