/*
 * Loads the customer's address through a flow built from LoadCustomerAddress. It passes the view
 * model's networkClient cast to ShopRepository and the address id from the current UI state.
 * DeleteAddressCoroutine runs on start, DeleteAddressStateCoroutine receives any exception with
 * the value 0, and DeleteAddressResultCoroutine collects each result.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import repository.LoadCustomerAddress
import app.product.flow.ShopRepository

class LoadAddressesLambda(private val viewModel: DeleteAddressViewModel, continuation: Any? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // A null address id is sent as 0. With collectLatest, a newer result cancels the handling of
    // an older one.
    flow(
        LoadCustomerAddress(
            viewModel.networkClient as ShopRepository,
            viewModel.uiState.value.addressId ?: 0
        )
    ).onStart(DeleteAddressCoroutine(viewModel))
        .catch(DeleteAddressStateCoroutine(0, viewModel))
        .collectLatest(DeleteAddressResultCoroutine(viewModel))
}
}
