/*
 * Serves as the onStart block of the save-address flow: it marks the view model pending before
 * collection and emits nothing.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

// Start action of the update-address flow
internal class DeleteAddressRefreshLambda(
    val viewModel: DeleteAddressViewModel
) : suspend (FlowCollector<Result2<*>>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Result2<*>>
    ) {
        viewModel.markPending()
    }
}
