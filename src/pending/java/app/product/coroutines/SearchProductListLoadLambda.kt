package app.product.coroutines

import compare.ProductAction
import app.compare.UpdateProductQuantity
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.update

internal class SearchProductListLoadLambda(
    private val model: SearchProductListViewModel,
    private val request: ProductAction
) {
    suspend fun invoke() {
        val updateItemQuantity = request as UpdateProductQuantity
        val updatedItem = updateItemQuantity.item
        // A quantity of zero clears every selected extended warranty
        val copy = updatedItem.copy(extendedWarrantyList = if (updateItemQuantity.updatedQuantity == 0) updatedItem.extendedWarrantyList?.map { it.copy(selected = false) } else updatedItem.extendedWarrantyList)
        // The event and uiState carry the warranty-cleared copy; the DAO below stores only the
        // quantity.
        model.events.emit(ProductQuantityEvent(updateItemQuantity.updatedQuantity, copy))
        // Quantity is stored as a decimal string, e.g. 3 becomes "3".
        model.cartDao.updateCartProduct(updatedItem.id, updateItemQuantity.updatedQuantity.toString())
        model.uiState.update { it.copy(categoryProductCard = copy) }
    }
}
