/*
 * Removes the request's cart line through the use case and hands each emitted result to
 * handlePromotionResult.
 */
package app.product.coroutines

import app.catalog2.removeCartLine
import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun PromotionViewModel.loadPromotion(request: ProductModel) {
    val flow = productUseCase.removeItemFromCart.removeCartLine(request.cartItemId)
    // collectLatest cancels handling of an older result once a newer one arrives.
    flow.onStart { PromotionRefresher3() }
        .collectLatest { result ->
        handlePromotionResult(
            result
        )
    }
}
