/*
 * Adds the product identified by key to the current wishlist through a GraphQL mutation and
 * reports the outcome to a flow collector. When offline it emits FlowError(LoadingState) and sends
 * nothing. Otherwise it reads the stored wishlist id, sends the mutation, stores the returned
 * wishlist items through the DAO and then emits FlowSuccess(true). HTTP and generic failures
 * become a DataEmptyError with the matching code.
 */
package app.catalog2

import app.brand.mapping.mapSellerInfo
import app.cart.data.DatabaseTaskCallable
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.AddProductsToWishlistData
import app.graphql.AddToWishListMutation
import app.preferences.FetchNameCoroutine
import data.ApiClient
import app.util.AppHelpers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.coroutineScope

internal class ListSyncFlow(
    private val deps: ApiClient,
    private val key: String,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        if (!deps.networkMonitor.isOnline()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // coroutineScope suspends, without holding the calling thread, until the stored wishlist id is read.
        val currentWishlistId = coroutineScope { FetchNameCoroutine(deps.delegate.featureFlags)(this) }
        val request = AddToWishListMutation(currentWishlistId, key)

        when (val result = deps.apiGateway.requestMutationResult(request)) {
            is ApiSuccess -> {
                // The cast assumes a success body of type AddProductsToWishlistData, and a null
                // anywhere in the chain leaves items null.
                val items = (result.body as AddProductsToWishlistData)
                    .addProductsToWishlist?.wishlist?.wishListCommon?.items
                // Each returned item goes through mapSellerInfo, and a null list becomes empty, so
                // insertAll still runs with zero entities.
                val entities = items?.map { it.mapSellerInfo() } ?: emptyList()
                // When wishlistDao is null nothing is stored, but FlowSuccess(true) is still
                // emitted.
                deps.wishlistDao?.insertAll(entities)
                collector.emit(FlowSuccess(true))
            }

            is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.HTTP)))
            is GenericError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.GENERIC)))
        }
    }
}
