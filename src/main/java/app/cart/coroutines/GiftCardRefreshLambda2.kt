/*
 * Invoked as a suspending callback, it clears any error held by the gift card view model.
 */
package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector
import com.dralavel.cart.presentation.viewmodel.GiftCardViewModel

class GiftCardRefreshLambda2(
    private val viewModel: GiftCardViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<*>) {

        viewModel.clearError()

    }
}
