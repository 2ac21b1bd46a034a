package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.launch

// INIT
internal suspend fun AddBillingAddressViewModel.AddBillingAddressInit() { viewModelScope.launch { this@AddBillingAddressInit.AddBillingAddressLoader() } }
