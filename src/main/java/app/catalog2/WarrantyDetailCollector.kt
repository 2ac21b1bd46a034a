/*
 * Loads one product's details for itemId and emits either FlowSuccess with the mapped detail or a
 * FlowError into the given collector. collect checks connectivity first, then runs the detail
 * request. Only on ApiSuccess does it send AddRecentlyViewedMutation, built from the delegate
 * holder's status text and pageSize, before mapping the first response.
 */
package app.catalog2

import app.brand.mapping.ProductMapper
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import app.graphql.AddRecentlyViewedMutation
import app.graphql.GetProductDetailsQuery as WarrantyRequest
import com.apollographql.apollo3.api.Optional
import data.ApiClient

class WarrantyDetailCollector(
    private val repository: ApiClient,
    private val itemId: String,
    private val pageSize: Int,
) {

    /**
     * Emits at most one value per call, and every handled branch stops after its single emit, so
     * callers see one terminal result.
     */
    suspend fun collect(collector: FlowCollector<Any?>) {
        if (!repository.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // पहली API कॉल के लिए केवल itemId का उपयोग करें
        val detailResp = repository.apiGateway.requestMutationResult(WarrantyRequest(itemId))

        when (detailResp) {
            is GenericError -> {
                collector.emit(FlowError(DataEmptyError(ErrorCodes.productDetailFailed)))
                return
            }

            is HttpError -> {
                collector.emit(FlowError(DataEmptyError(ErrorCodes.requestFailed)))
                return
            }

            is ApiSuccess -> {
                // requestMutationResult सफल होने पर ही हम दूसरी कॉल करें
                val fingerprint = repository.delegateHolder.getStatusText()
                val addRecentlyViewed = AddRecentlyViewedMutation(
                    cartId = Optional.Present(fingerprint),
                    productId = pageSize,
                )
                // The result of this call is not read; what gets emitted depends only on
                // detailResp.
                repository.apiGateway.fetchBrand(addRecentlyViewed)
                val detail = ProductMapper.mapProductDetail(detailResp.body)

                // डेटा की जाँच और सक्सेस एमिट करें
                if (!(detail.items?.getOrNull(0) == null) && detail.items?.isNotEmpty() == true) {
                    // Reached only when the mapped item list exists and its first entry is
                    // non-null. A null list, an empty list or a null first item all fall through
                    // to the requestFailed error below.
                    collector.emit(FlowSuccess(detail))
                } else {
                    collector.emit(FlowError(DataEmptyError(ErrorCodes.requestFailed)))
                }
            }
        }
    }
}
