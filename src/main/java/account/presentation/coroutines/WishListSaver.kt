/*
 * Acts as a suspend (CoroutineScope) lambda that writes the given product's cart count through the
 * cart DAO, then clears the popup from the UI state.
 */
package account.presentation.coroutines

import app.model.ProductModel
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class WishListSaver(
    private val wishList: ProductModel?,
    private val viewModel: WishListViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(wishList: ProductModel?, viewModel: WishListViewModel, continuation: Any?) : this(wishList, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        wishList?.let {
            val warrantiesList = if (it.countInCart == 0)
                it.extendedWarrantyList?.map {
                    it.copy(selected = false)
                } else
                it.extendedWarrantyList
            it.copy(
                extendedWarrantyList = warrantiesList
            )
            // The count is sent as text, so a count of 3 is passed as "3".
            viewModel.cartDao.updateCartProduct(it.id, it.countInCart.toString())
        }
        // The popup is cleared even when wishList is null and nothing was written.
        viewModel.uiState.update { state ->
            state.copy(
                popUpShown = null,
            )
        }
    }
}
