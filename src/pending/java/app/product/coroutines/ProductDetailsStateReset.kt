/*
 * Sets onWishlistItemIdChange in the product details uiState to AccountStatus and leaves every
 * other field as it was.
 */
package app.product.coroutines

import app.status.AccountStatus
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

/** uiState'teki durum alanını AccountStatus olarak günceller. */
internal class ProductDetailsStateReset(private val viewModel: ProductDetailsViewModel) {

    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        // compareAndSet retries with a fresh copy whenever another writer changed uiState between
        // the read and the write.
        do {
            val previous = uiState.value
        } while (!uiState.compareAndSet(
            previous, previous.copy(
                onWishlistItemIdChange = AccountStatus,
            )
        ))
    }

}
