package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import app.model.ProductModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * A null sku is sent as an empty string in both sku arguments; newer results cancel unfinished
 * handling.
 */
internal suspend fun promotionLoadJob (
    model: PromotionViewModel,
    item: ProductModel,
    list: List<String>,
    maxQuantity: Int
) = model.productUseCase.productApi
    .fetchPromotions(item.sku ?: "", item.sku ?: "", list, maxQuantity.toDouble())
    .map { promotionRefresher(model, it) }
    .collectLatest { promotionEventHandler(model, it) }
