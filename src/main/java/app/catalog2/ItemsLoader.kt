/*
 * Checks connectivity, requests the recently viewed products for one page through the gateway, and
 * emits the outcome into the calling flow. Offline, no request is sent and only a no-internet
 * FlowError is emitted. Each of the three response kinds handled by the when is turned into one
 * FlowError or FlowSuccess.
 */
package app.catalog2

import com.apollographql.apollo3.api.Optional
import network.NetworkMonitor
import app.remote.api.ApiGateway
import app.brand.mapping.ProductMapper
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.GetRecentlyViewedProductsQuery
import app.graphql.RecentlyViewedProducts
import data.ApiClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.ItemsLoader(
    repository: ApiClient,
    pageNumber: Int
) {
    // The monitor is cast to NetworkMonitor, so a different implementation would throw
    // ClassCastException here.
    if (!(repository.networkMonitor as NetworkMonitor).isInternetAvailable()) {
        emit(FlowError(LoadingState.NoInternet))
        return
    }
    // The status text is read before every request and passed through Optional.Present as the query's statusId.
    val statusId = repository.statusProvider.getStatusText()
    // The status text travels in the query's cartId argument, and pageNumber in productId.
    when (val response =
        (repository.apiGateway as ApiGateway).fetchOrder(
            GetRecentlyViewedProductsQuery(
                cartId = Optional.Present(statusId), productId = pageNumber
            )
        )) {

        is HttpError -> {
            emit(FlowError(DataEmptyError(ErrorCodes.NETWORK_ERROR)))
        }

        is GenericError -> {
            emit(FlowError(DataEmptyError(ErrorCodes.GENERIC_ERROR)))
        }

        is ApiSuccess -> {
            // Null entries, or entries without productListItemCommon, stay in the list as null
            // instead of being dropped; if recentlyViewedProducts is null, FlowSuccess carries
            // null.
            val contentViewItems =
                (response.body as RecentlyViewedProducts).recentlyViewedProducts?.map {
                    it?.productListItemCommon?.let { it1 ->
                        ProductMapper.mapToProductItem(
                            it1
                        )
                    }
                }
            emit(FlowSuccess(contentViewItems))
        }

    }
}
