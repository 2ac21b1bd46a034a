package app.catalog2

import app.data.repository.BrandListErrorHandler
import app.domain.enums.CustomizableOptionInput
import app.model.ProductModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * ProductUseCase.addToCart as HomeViewModel calls it: adds [qty] of the product, with the chosen add-on options, to
 * the current cart (AddToCart through PriceQuoteFlow, which then stores the returned cart locally, its count and
 * total). Hands back the flow's one result: FlowSuccess with the cart, or a FlowError.
 */
suspend operator fun BrandListErrorHandler.invoke(
    product: ProductModel,
    options: MutableList<CustomizableOptionInput>,
    qty: Int,
): Any? {
    val sku = product.sku ?: ""
    return flow { PriceQuoteFlow(apiClient, sku, qty.toDouble(), sku, options).collect(this) }.firstOrNull()
}
