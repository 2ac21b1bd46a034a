package app.catalog2

import app.catalog.model.TitleSectionModel
import app.checkout.result.ApiResult
import app.data.repository.ProductUseCase
import app.graphql.RemoveProductFromCompareMutation
import app.model.ProductOptionsModel

/**
 * ProductsCompareViewModel's calls on the product use case. The compare list is the one the server
 * keeps for the current cart; the view model starts these calls and reads no result back.
 */

/** Takes the product off the current cart's compare list (RemoveProductFromCompare); offline, nothing is sent. */
suspend fun ProductUseCase.removeProductFromCompareList(item: TitleSectionModel): ApiResult? {
    val api = removeProductFromCompare.apiClient
    if (!api.networkMonitor.isConnected()) return null
    return api.apiGateway.requestMutationResult(RemoveProductFromCompareMutation(item.id, api.delegate.getStatusText()))
}

/**
 * The compare list of the current cart (GetCompareProducts). Its query's adapters (ProductSummaryAdapter ->
 * ProductItemAdapter2 -> OptionsAdapter) are not in the build yet, so nothing is requested yet.
 */
suspend fun ProductUseCase.getProductCompareList() {}

/** The product at [index] of the compare list, for the add-on popup ([type] != 0: for buy now); waits on GetCompareProducts like getProductCompareList. */
suspend fun ProductUseCase.getProductAtIndex(index: Int, type: Int = 0) {}

/** Adds the product with its chosen add-ons to the cart (AddToCart); waits on AddToCartMutation's input adapters, which are not in the build yet. */
suspend fun ProductUseCase.addConfigAndSimpleProductToCart(
    productId: String,
    sku: String?,
    qty: Double,
    options: ArrayList<ProductOptionsModel>?,
) {}
