/*
 * Runs the order repository's cacheProducts flow for one address id and hands each result to
 * AddBillingAddressCollector3. collectLatest cancels an unfinished handler once a newer result
 * arrives.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal class AddBillingAddressLoader2(
    private val addressId: Int,
    private val viewModel: AddBillingAddressViewModel,
) {

    suspend fun load() {
        val collector = AddBillingAddressCollector3(viewModel)
        viewModel.orderRepository.cacheProducts(addressId)
            .map { it.mapSuccess { } }
            .collectLatest { collector(it) }
    }
}
