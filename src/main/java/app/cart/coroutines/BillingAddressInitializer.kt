package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

suspend fun initBillingAddress(viewModel: AddBillingAddressViewModel) {
    // The only effect is the setEditable call on this view model.
    viewModel.setEditable()
}
