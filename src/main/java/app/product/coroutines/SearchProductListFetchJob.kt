/*
 * Runs the add-to-wishlist use case for one product id and collects every result it emits, telling
 * FlowError apart from FlowSuccess without acting on either.
 */
package app.product.coroutines

import app.catalog2.execute
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * collectLatest cancels handling of a result when a newer one arrives, and the call suspends until
 * the use-case flow completes.
 */
suspend fun SearchProductListFetchJob(viewModel: com.dralavel.product.presentation.viewmodel.SearchProductListViewModel, productId: String) =
    viewModel.productUseCase.addToWishListUseCase.execute(productId).onStart { }.collectLatest { result ->
        when (result) {
            is FlowError -> {}
            is FlowSuccess<*> -> {}
        }
    }
