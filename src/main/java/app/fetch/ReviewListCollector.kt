/*
 * Fetches the saved-for-later products for a store id and emits them as product items, or emits a
 * FlowError. After the connectivity check, the id from detailPresenter.getStatusText() goes into
 * GetSaveForLaterQuery and is sent through runMutation. Successful results are mapped with
 * ProductMapper, and the two error results report different codes.
 */
package app.fetch

import app.brand.mapping.ProductMapper
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetSaveForLaterQuery
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.FlowCollector

class ReviewListCollector(private val repository: ProductRepository) {

    suspend fun FlowCollector<Any>.collect() {
        if (!repository.networkMonitor.isConnected()) {
            emit(FlowError(LoadingState))
            return
        }
        val storeId: String? = repository.detailPresenter.getStatusText()
        // Optional.Present is used even when storeId is null, so the variable is sent as an
        // explicit null rather than left out.
        val query = GetSaveForLaterQuery(Optional.Present(storeId))
        when (val result = repository.apolloRequestExecutor.runMutation(query)) {
            is ApiSuccess -> {
                val data = result.body
                // mapNotNull drops null entries and entries without productListItemCommon, so the
                // list can be shorter than savedProducts; it is null only when savedProducts is
                // null.
                val productList = data.savedProducts?.mapNotNull { item ->
                    val common = item?.productListItemCommon
                    if (common != null) {
                        ProductMapper.mapToProductItem(common)
                    } else null
                }
                emit(FlowSuccess(productList))
            }

            is GenericError -> {
                emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }

            is HttpError -> {
                // HTTP failures report networkError, while the other error branch reports
                // defaultError.
                emit(FlowError(DataEmptyError(ErrorCodes.networkError)))
            }
        }
    }
}
