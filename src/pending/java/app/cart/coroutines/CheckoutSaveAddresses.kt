package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

// EDIT (allow multiple)
internal suspend fun CheckoutViewModel.CheckoutSaveAddresses(
    addresses: List<AddressItem>,
    pickedAddresses: List<AddressItem>
) { checkoutUseCase
    .addressUpdateRepository
    .saveAddresses(addresses)
    .onStart { CheckoutRefreshLambda6() }
    .collectLatest { result -> CheckoutEventHandler2(result, pickedAddresses) } }
