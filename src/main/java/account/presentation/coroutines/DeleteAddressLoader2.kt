/*
 * Loads the state list for the address type, using "DA" when it is null; the view model is marked
 * pending on start, errors go to FavoriteRemoveEvent, and results go to
 * DeleteAddressCityCollector.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class DeleteAddressLoader2(
    private val viewModel: DeleteAddressViewModel,
    private val addressType: String?,
    continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    val data = checkoutUseCase.loadStateListUseCase(addressType ?: "DA")
        .onStart(DeleteAddressRefresh2(this))
        .catch(FavoriteRemoveEvent(this))

    // collectLatest cancels an unfinished handler when a newer result arrives.
    data.collectLatest(DeleteAddressCityCollector(this))

}
}
