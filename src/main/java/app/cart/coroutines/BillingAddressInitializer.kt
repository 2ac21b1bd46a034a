package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

suspend fun initBillingAddress(viewModel: AddBillingAddressViewModel) {
    // The only effect is the static setEditable call on this view model.
    AddBillingAddressViewModel.setEditable(viewModel)
}
