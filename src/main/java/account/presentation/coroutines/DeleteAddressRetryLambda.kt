/*
 * As a flow's start action, this marks the view model pending. It emits nothing, so the collector
 * sees only upstream results.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

// Start action of a delete-address flow
internal class DeleteAddressRetryLambda(
    val viewModel: DeleteAddressViewModel
) : suspend (FlowCollector<Result2<*>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {
        viewModel.markPending()
    }
}
