/*
 * Returns a flow-collector action that only calls markPending on the view model and emits no
 * values.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

fun DeleteAddressReset(viewModel: DeleteAddressViewModel): suspend (FlowCollector<Result2<*>>) -> Unit {
    return {
        viewModel.markPending()
    }
}
