package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

// LOADING
internal suspend fun DeliveryAddressViewModel.DeliveryAddressRefresh() { showLoading() }
