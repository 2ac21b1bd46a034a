/*
 * Calls updateCartLine with the product's cart item id and the given limit, runs
 * promotionRefresher2 before the flow emits, and passes every result to promotionResultHandler.
 */
package app.product.coroutines

import app.catalog2.updateCartLine
import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.onStart

internal suspend fun promotionFetcher(
	viewModel: PromotionViewModel,
	request: ProductModel,
	limit: Int
) {
	viewModel.productUseCase.updateCartData
		.updateCartLine(request.cartItemId, limit, null)
		.onStart { promotionRefresher2(viewModel) }
		.collect { promotionResultHandler(viewModel, it) }
}
