/*
 * Loads the retail store list for one query string and emits it to a flow collector as a single
 * FlowResult. invoke checks connectivity first, then sends a StoreListQuery built from the query
 * and the delegate's status text through the gateway's fetchWishlist call. Each store in the reply
 * becomes a StoreDetailsModel with isSelected false. Error replies become a FlowError carrying a
 * code from ErrorCodes.
 */
package app.catalog2

import app.catalog.model.StoreDetailsModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.ErrorInfo
import app.common.error.LoadingState
import data.ApiClient as DataSources
import app.graphql.StoreListQuery
import app.graphql.GetAllRetailStoresResult
import kotlinx.coroutines.flow.FlowCollector

class ProductListCollector(
    private val dataSources: DataSources,
    private val query: String
) {

    suspend operator fun invoke(
        collector: FlowCollector<FlowResult>
    ) {
        // When offline, it emits FlowError(LoadingState) and returns before any request is made.
        if (!dataSources.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        val language = dataSources.delegate.getStatusText()

        // The response is matched by type, and any type other than these three falls to the empty
        // else branch, so nothing is emitted.
        when (val response = dataSources.apiGateway.fetchWishlist(StoreListQuery(query, language))) {
            is ApiSuccess -> {
                (response.body as GetAllRetailStoresResult).retailStores?.let { storeList ->
                    val result = storeList.map { store ->
                        store?.let { storeDetail ->
                            StoreDetailsModel(
                                stockId = storeDetail.stockId.orEmpty(),
                                name = storeDetail.name.orEmpty(),
                                address = storeDetail.address.orEmpty(),
                                latitude = storeDetail.latitude.orEmpty(),
                                longitude = storeDetail.longitude.orEmpty(),
                                mobileNumber = storeDetail.mobileNumber.orEmpty(),
                                image = storeDetail.image.orEmpty(),
                                storeImage = storeDetail.storeImage.orEmpty(),
                                openingHours = storeDetail.openingHours.orEmpty(),
                                email = storeDetail.email.orEmpty(),
                                arabicName = storeDetail.arabicName.orEmpty(),
                                arabicAddress = storeDetail.arabicAddress.orEmpty(),
                                isSelected = false
                            )
                        }
                    }
                    // Emitted only when retailStores is non-null, otherwise nothing is emitted. A
                    // null entry in the list stays null in the result, and each null string field
                    // becomes an empty string, so a store with only a name still yields a model.
                    collector.emit(FlowSuccess(result))
                }
            }
            is GenericError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.storeListGenericError)))
            is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.httpError)))
            else -> {}
        }
    }
}
