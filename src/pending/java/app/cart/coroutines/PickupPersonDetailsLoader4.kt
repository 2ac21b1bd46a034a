/*
 * Fetches the store option kind's flow from the checkout use case, passes success data through
 * unchanged with mapSuccess, and hands each result to PickupPersonDetailsCollector2 through
 * collectLatest.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal class PickupPersonDetailsLoader4(
    private val viewModel: PickupPersonDetailsViewModel,
) {

    suspend fun load() {
        val collector = PickupPersonDetailsCollector2(viewModel)
        viewModel.checkoutUseCase.storeOption.kind.fetchFlow()
            .map { it.mapSuccess { it } }
            .collectLatest { collector(it) }
    }
}
