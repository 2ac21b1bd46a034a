package app.catalog2

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.TextError
import app.data.repository.BrandListErrorHandler
import app.data.repository.ProductUseCase
import app.data.repository.loadStores
import app.domain.enums.CustomizableOptionInput
import app.domain.enums.SimpleProductCartItemInput
import app.model.ProductOptionsModel
import app.ui.text.StringText
import app.usecase.AddressRepository
import com.dralavel.core.network.AppResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * ProductDetailsViewModel's calls on the product use case. Each flow runs one request and reports it as AppResponse
 * steps: Loading(true), Success or Error, Loading(false).
 */

/** Adds all the given items to the current cart in one request (AddToCart), then stores the returned cart. */
fun ProductUseCase.addProductsToCart(products: ArrayList<SimpleProductCartItemInput>): Flow<AppResponse<Any?>> {
    val first = products.firstOrNull()?.data
    return AppResponse.of(flow {
        PriceQuoteFlow(addMultipleProductsToCart.apiClient, "", 1.0, first?.sku ?: "", null, products).collect(this)
    })
}

/** The stores that hold the product (GetStoreList); the page does not wait for the answer. */
suspend fun ProductUseCase.checkAvailability(productId: String, region: String): Any? =
    getStoreList.loadStores(productId).firstOrNull()

/** Starts the checkout of the current cart for this e-mail address (SetGuestEmailOnCart on the current cart). */
fun ProductUseCase.startCheckout(email: String, productId: Int): Flow<AppResponse<Any?>> = AppResponse.of(flow {
    val result = AddressRepository(getProductDetail.apiClient).setGuestEmail(email)
    emit(result.fold({ FlowSuccess(true) }, { FlowError(TextError(StringText(it.message ?: "Something went wrong"))) }))
})

/** Adds [qty] of the product ([sku], its parent [parentSku]) with the chosen add-ons to the current cart (AddToCart). */
operator fun BrandListErrorHandler.invoke(
    parentSku: String,
    sku: String,
    options: ArrayList<CustomizableOptionInput>,
    qty: Double,
): Flow<AppResponse<Any?>> = AppResponse.of(flow { PriceQuoteFlow(apiClient, parentSku, qty, sku, options).collect(this) })

/** An add-on choice as the product page reads it: chosen or not, and its option's id. */
val ProductOptionsModel.isSelected: Boolean get() = selected
val ProductOptionsModel.optionId: Int get() = parentId
