/*
 * Resets the data store repository before fetching addresses for the given argument. The address
 * flow goes to the calls below together with a cart refresh step and an error collector, both
 * bound to the view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun cartSyncCoroutine(viewModel: CartViewModel, arg: String) {
    val addressRepository = viewModel.cartUseCase.addressRepository
    viewModel.dataStoreRepository.reset()
    val fetchAddresses = addressRepository.fetchAddresses(arg)
    val flow = T3.U0_2(CartRefresh2(viewModel, null), fetchAddresses)
    Ug.r0_2.h(
        flow,
        CartErrorCollector(viewModel, null)
    )
}
