/*
 * Builds a customer flow from the view model's repository through CustomerEmitter, passes it with
 * a new CardTokenData through T3.U0_2, and sends each result to ProductDetailsTitleUpdater, newer
 * results cancelling older updates.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import repository.CustomerEmitter

internal suspend fun ProductDetailsLoader3(viewModel: ProductDetailsViewModel) {
    val repository = viewModel.repository
    val customerFlow = flow(CustomerEmitter(repository))
    T3.U0_2(CardTokenData(), customerFlow)
        .collectLatest {
            ProductDetailsTitleUpdater(result = it, viewModel = viewModel)
        }
}
