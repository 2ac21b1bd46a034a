/*
 * Sends items to the items repository's updateItems flow, wraps it in a FlowMapper with
 * CartRefresher, and collects it into CartStorePickupHandler along with secondaryItems.
 */
package app.cart.coroutines

import app.mapper.FlowMapper
import app.flow.FlowUtils
import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun updateCartItems(viewModel: CartViewModel, items: List<*>, secondaryItems: List<*>) {
    val flow = viewModel.checkoutUseCase.itemsRepository.updateItems(items)
    val mapper = FlowMapper(CartRefresher(viewModel, null), flow)
    val handler = CartStorePickupHandler(viewModel, secondaryItems, null)
    FlowUtils.collect(mapper, handler)
}
