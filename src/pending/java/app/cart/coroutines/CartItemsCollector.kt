/*
 * Builds a store-status flow from the order use case, passes it through l with 3, and wraps it
 * with CartItemsFlowStep. CartEventCollector4 handles each resulting cart result.
 */
package app.cart.coroutines

import O9.StoreStatusFlow
import Rg.K_2
import T3.U0_2
import Ug.l
import Ug.r0_2
import com.dralavel.cart.presentation.viewmodel.CartViewModel

class CartItemsCollector(private val viewModel: CartViewModel) : suspend (K_2) -> Unit {
    override suspend fun invoke(scope: K_2) {
        val flow = l(StoreStatusFlow(viewModel.orderUseCase, null), 3)
        r0_2.h(U0_2(CartItemsFlowStep(viewModel, null), flow), CartEventCollector4(viewModel))
    }
}
