/*
 * Writes an edited product's cart quantity and publishes it as the saved state, then clears
 * isSaving even when the draft is null.
 */
package app.home.presentation

import app.model.ProductModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SaveDraftLambda(val draft: ProductModel?, val viewModel: HomeViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        draft?.let {
                 // a product no longer in the cart keeps no selected warranty
                 val withCleared = it.extendedWarrantyList?.run {
                    // With countInCart 0, two selected warranties both become unselected; with
                    // countInCart 3, the list is kept as it is.
                    if (it.countInCart == 0) map { e -> e.copy(isSelected = false) } else this
                }
                 val patch = it.copy(extendedWarrantyList = withCleared)
                // Only id and quantity reach the DAO, and the cleared warranties live only in the
                // patch put into uiState.
                viewModel.cartDao.updateCartProduct(
                    id = it.id,
                    quantity = it.countInCart.toString()
                )
                viewModel.uiState.update { state -> state.copy(saved = patch) }

        }
            viewModel.uiState.update { state -> state.copy(isSaving = false) }

    }
}
