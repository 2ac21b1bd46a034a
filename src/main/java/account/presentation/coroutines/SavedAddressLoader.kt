/*
 * Collects the customer addresses from the checkout use case and passes each result to the address
 * collector. The onStart step runs nothing, and collectLatest cancels a collector call that is
 * still running when newer addresses arrive.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import kotlinx.coroutines.flow.onStart
import com.dralavel.account.presentation.viewmodel.SavedAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SavedAddressLoader(
    private val viewModel: SavedAddressViewModel
) {
    // The screen's resume effect builds it as the compiled lambda's constructor does.
    constructor(viewModel: SavedAddressViewModel, continuation: Any?) : this(viewModel)

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.checkoutUseCase.getCustomerAddress
            .fetchAddresses()
            .onStart { EmptyCollector()(this) }
            .collectLatest { SavedAddressCollector(viewModel)(it as Result2<*>) }
    }
}
