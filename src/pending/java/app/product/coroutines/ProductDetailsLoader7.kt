/*
 * Runs productDetailsUseCase for productId, passes that together with ProductDetailsRefreshLambda
 * to U0_2, then hands both results' chain and ProductDetailsEventLambda to r0_2.h.
 */
package app.product.coroutines

import T3.U0_2
import Ug.r0_2
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

suspend fun ProductDetailsLoader7(viewModel: ProductDetailsViewModel, productId: Int) {
    r0_2.h(
        U0_2(
            ProductDetailsRefreshLambda(viewModel),
            viewModel.productUseCase.productDetailsUseCase.execute(productId)
        ),
        ProductDetailsEventLambda(viewModel)
    )
}
