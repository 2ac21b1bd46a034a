/*
 * Runs the add-to-wishlist use case for a product id on behalf of the product list view model and
 * collects each result, with empty error and success branches.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * collectLatest keeps this call suspended until the use-case flow completes.
 */
suspend fun ProductListFetchJob(viewModel: com.dralavel.product.presentation.viewmodel.ProductListViewModel, productId: String) =
    viewModel.productUseCase.addToWishListUseCase.execute(productId).onStart { }.collectLatest { result ->
        when (result) {
            is FlowError -> {}
            is FlowSuccess -> {}
        }
    }
