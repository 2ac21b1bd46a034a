/*
 * Starts an add-to-cart flow for a promotion item. It refreshes the promotion state before the
 * first value, then passes each emitted result to the promotion event handler.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import app.model.ProductModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import app.catalog2.addToCartFlow
import app.domain.enums.CustomizableOptionInput

/**
 * A null sku becomes an empty string in both sku arguments. collectLatest cancels a handler that
 * is still running when a newer value arrives.
 */
internal suspend fun promotionLoadJob (
    model: PromotionViewModel,
    item: ProductModel,
    list: List<CustomizableOptionInput?>,
    maxQuantity: Int
) = model.productUseCase.addToCart
    .addToCartFlow(item.sku ?: "", item.sku ?: "", list, maxQuantity.toDouble())
    .onStart { PromotionRefresher(model)() }
    .collectLatest { PromotionEventHandler(model)(it) }
