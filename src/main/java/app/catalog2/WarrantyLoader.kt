/*
 * Fetches the customizable options for the product with the given SKU and emits them as a
 * CartCustomizableOptionsModel holding an extended-warranty list and an installation list. The
 * first product item is searched for the first option of each custom type, and that option's
 * drop-down values become ProductOptionsModel entries. Offline and error responses emit a
 * FlowError instead.
 */
package app.catalog2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.FlowResult
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import data.ApiClient
import app.graphql.GetCustomizableOptionsQuery
import app.graphql.ProductsData2
import app.model.CartCustomizableOptionsModel
import app.model.ProductOptionsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.apollographql.apollo3.api.Optional

internal fun WarrantyLoader(apiClient: ApiClient, query: String):Flow<FlowResult> = flow{
    if (!apiClient.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return@flow
    }
    // The query string is sent as a present sku argument.
    val productDetailsQuery = GetCustomizableOptionsQuery(sku = Optional.Present(query))
    val productResponse = apiClient.apiGateway.fetchCartTotal(productDetailsQuery)

    when (productResponse){
        is GenericError -> {
            emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
        }
        is HttpError -> {
            emit(FlowError(DataEmptyError(ErrorCodes.httpError)))
        }
        is ApiSuccess -> {
            // Only the first response item is used, together with the first option whose custom
            // type equals exactly "extented_warranty". If either is missing, the warranty list is
            // null.
            val extendedWarrantyProduct =
                (productResponse.body as ProductsData2).products?.items?.firstOrNull()
                    ?.onCustomizableProductInterface?.options?.firstOrNull { x -> x?.optionCustomType == "extented_warranty" }
            // Every value starts unselected. A null optionTypeId or parent optionId falls back to
            // -1 and a null title falls back to an empty string, so a null value entry yields id
            // -1 with an empty title. The index from mapIndexed is ignored.
            val extendedWarrantyList: List<ProductOptionsModel>? =
                extendedWarrantyProduct?.onCustomizableDropDownOption?.value?.mapIndexed { _, x->
                    ProductOptionsModel(
                    id = x?.optionTypeId ?: -1, title = x?.title ?: "",
                        parentId = extendedWarrantyProduct.optionId ?: -1,
                    price = x?.finalPrice, selected = false
                )
                }
            // Re-reads the same first item and looks for the first option typed "installation",
            // using the same fallbacks as the warranty list.
            val installationProduct =
                (productResponse.body as ProductsData2).products?.items?.firstOrNull()
                    ?.onCustomizableProductInterface?.options?.firstOrNull {x -> x?.optionCustomType == "installation" }
            val installationList: List<ProductOptionsModel>? =
                installationProduct?.onCustomizableDropDownOption?.value?.mapIndexed { _, x ->
                    ProductOptionsModel(
                        id = x?.optionTypeId ?: -1, title = x?.title ?: "",
                        parentId = installationProduct.optionId ?: -1,
                        price = x?.finalPrice, selected = false
                    )
                }
            // Both lists can be null independently. For example, a product with installation but
            // no warranty option emits a null warranty list alongside the installation list.
            emit(FlowSuccess(CartCustomizableOptionsModel(extendedWarrantyList, installationList)))
        }
    }
}
