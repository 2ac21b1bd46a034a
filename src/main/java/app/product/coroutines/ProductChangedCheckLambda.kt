package app.product.coroutines

import app.model.ProductModel
import app.ui.list2.ItemSelector
import app.ui.list2.RemoveItem

/**
 * Returns true for any product whose id differs from the removed product's; the selector must be a
 * RemoveItem holding a ProductModel.
 */
internal class ProductChangedCheckLambda(private val selector: ItemSelector) {
    suspend fun invoke(other: ProductModel): Boolean {
        return ((selector as RemoveItem).item as ProductModel).id != other.id
    }
}
