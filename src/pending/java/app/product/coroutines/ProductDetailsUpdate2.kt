/*
 * Sends the product list to updateReviewsOrWishList and hands each emitted value to
 * productDetailsUpdateCollect. productDetailsUpdateOnStart runs first and receives the flow
 * collector. collectLatest cancels any unfinished handler once a newer value arrives.
 */
package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun productDetailsUpdate2(model: ProductDetailsViewModel, param: List<ProductModel>) {
    model.productUseCase.addToWishListUseCase.updateReviewsOrWishList(param)
        .onStart { productDetailsUpdateOnStart(model, this) }
        .collectLatest { productDetailsUpdateCollect(it, model) }
}
