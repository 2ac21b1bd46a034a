package app.catalog2

import app.brand.mapping.mapProductDetail
import app.caldavel.CaldaVelTogetherModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.common.error.TextError
import app.catalog.model.WarrantyDetail
import app.data.repository.ProductUseCase
import app.graphql.GetProductDetailsQuery
import app.graphql.ProductsData
import app.ui.text.StringText
import com.dralavel.core.network.AppResponse
import data.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The product page's details (ProductDetailsViewModel): GetProductDetails mapped by mapProductDetail, as AppResponse
 * steps (see ProductDetailsUseCases.kt).
 */

/** The product page's details (GetProductDetails by the product's url key), mapped as the page shows them. */
fun ProductUseCase.getProductDetails(urlKey: String): Flow<AppResponse<WarrantyDetail?>> =
    AppResponse.of(productDetailsFlow(getProductDetail.apiClient, urlKey))

/** The bought-together block of the product (its cross-sell products), from the same details request. */
fun ProductUseCase.getCaldaVelProducts(urlKey: String): Flow<AppResponse<CaldaVelTogetherModel?>> =
    AppResponse.of(productDetailsFlow(getProductDetail.apiClient, urlKey).map { result ->
        if (result is FlowSuccess<*>) FlowSuccess((result.data as WarrantyDetail?)?.variants?.firstOrNull()?.caldaVelTogetherModel) else result
    })

/** GetProductDetails for [urlKey]: FlowSuccess(details) or a FlowError (offline, HTTP or server error, no such product). */
private fun productDetailsFlow(apiClient: ApiClient, urlKey: String): Flow<Any?> = flow {
    if (!apiClient.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return@flow
    }
    when (val result = apiClient.apiGateway.fetchProductDetail(GetProductDetailsQuery(urlKey))) {
        is ApiSuccess -> {
            val details = (result.body as ProductsData).mapProductDetail()
            emit(if (details == null) FlowError(DataEmptyError(ErrorCodes.productDetailFailed)) else FlowSuccess(details))
        }
        is GenericError -> emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
        is HttpError -> emit(FlowError(DataEmptyError(ErrorCodes.HTTP)))
    }
}
