package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun DeleteAddressViewModel.DeleteAddressLoader2(addressType: String?) {
    // A null addressType falls back to "DA". Errors go to FavoriteRemoveEvent instead of
    // propagating.
    val data = checkoutUseCase.loadStateListUseCase(addressType ?: "DA")
        .onStart(DeleteAddressRefresh2(this))
        .catch(FavoriteRemoveEvent(this))

    data.collectLatest(DeleteAddressCityCollector(this))

}
