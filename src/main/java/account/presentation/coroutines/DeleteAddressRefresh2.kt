/*
 * Builds an onStart action that marks the delete-address view model pending before upstream emits;
 * it emits nothing itself.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

fun DeleteAddressRefresh2(
    viewModel: DeleteAddressViewModel
): suspend (FlowCollector<Result2<*>>) -> Unit {
    return {
        viewModel.markPending()
    }
}
