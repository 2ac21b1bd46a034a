package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun checkoutLoadCoroutine(viewModel: CheckoutViewModel) {
    val repository = viewModel.checkoutUseCase.addressRepository2
    // Fetches checkout data, pairs it with CheckoutRefresh and hands the result to
    // CheckoutAddressCollector.
    val fetchCheckoutData = repository.fetchCheckoutData()
    val checkoutRefresh = CheckoutRefresh(viewModel, null)
    val flow = T3.U0_2(
        checkoutRefresh,
        fetchCheckoutData
    )
    val collector = CheckoutAddressCollector(viewModel, null)
    Ug.r0_2.h(flow, collector)

}
