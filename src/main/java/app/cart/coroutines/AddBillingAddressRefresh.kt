package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

// LOADING
internal suspend fun AddBillingAddressViewModel.AddBillingAddressRefresh() { setEditable() }
