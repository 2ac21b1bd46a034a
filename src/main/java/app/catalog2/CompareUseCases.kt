package app.catalog2

import app.catalog.model.TitleSectionModel
import app.checkout.result.ApiResult
import app.data.repository.ProductUseCase
import app.graphql.RemoveProductFromCompareMutation
import app.graphql.DeleteCompareProductListMutation
import app.domain.enums.CustomizableOptionInput
import app.model.ProductOptionsModel
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * ProductsCompareViewModel's calls on the product use case. The compare list is the one the server
 * keeps for the current cart.
 */

/** Takes the product off the current cart's compare list (RemoveProductFromCompare); offline, nothing is sent. */
suspend fun ProductUseCase.removeProductFromCompareList(item: TitleSectionModel): ApiResult? {
    val api = removeProductFromCompare.apiClient
    if (!api.networkMonitor.isConnected()) return null
    return api.apiGateway.requestMutationResult(RemoveProductFromCompareMutation(item.id, api.delegate.getStatusText()))
}

/**
 * The compare list of the current cart (GetCompareProducts, WarrantyLoadCollector): FlowSuccess with the
 * ProductCompareModel (title sections and grouped attributes), or a FlowError.
 */
suspend fun ProductUseCase.getProductCompareList(): Any? =
    flow { WarrantyLoadCollector(getCompareProducts.apiClient).collect(this) }.firstOrNull()

/** The product at [index] of the compare list, for the add-on popup ([type] != 0: for buy now). Nothing in the tree tells what is fetched for one index, so nothing is requested. */
suspend fun ProductUseCase.getProductAtIndex(index: Int, type: Int = 0) {}

/**
 * Adds the product with its chosen add-ons to the cart (AddToCart through PriceQuoteFlow): each add-on is sent as
 * the customizable option (the option's id, parentId) with the chosen value's id.
 */
suspend fun ProductUseCase.addConfigAndSimpleProductToCart(
    productId: String,
    sku: String?,
    qty: Double,
    options: ArrayList<ProductOptionsModel>?,
): Any? {
    val inputs = options?.map { CustomizableOptionInput(id = Optional.Present(it.parentId.toString()), value_string = it.id.toString()) }
    return flow { PriceQuoteFlow(addToCart.apiClient, productId, qty, sku ?: "", inputs).collect(this) }.firstOrNull()
}

/** Puts the product on the current cart's compare list (AddProductToCompare, LoginStatusFlow): FlowSuccess(added) or a FlowError. */
suspend fun ProductUseCase.addProductToCompareList(productId: String): Any? =
    flow { LoginStatusFlow(addProductToCompare.apiClient, productId).collect(this) }.firstOrNull()

/** Takes the product with this id off the current cart's compare list; offline, nothing is sent. */
suspend fun ProductUseCase.removeProductFromCompareList(productId: String): ApiResult? {
    val api = removeProductFromCompare.apiClient
    if (!api.networkMonitor.isConnected()) return null
    return api.apiGateway.requestMutationResult(RemoveProductFromCompareMutation(productId, api.delegate.getStatusText()))
}

/** Empties the current cart's compare list (DeleteCompareProductList); offline, nothing is sent. */
suspend fun ProductUseCase.clearCompareList(): ApiResult? {
    val api = removeAllCompareProducts.apiClient
    if (!api.networkMonitor.isConnected()) return null
    return api.apiGateway.requestMutationResult(DeleteCompareProductListMutation(api.delegate.getStatusText()))
}
