/*
 * onStart action, used by SubmitAddressLambda, that marks the address view model pending before
 * the first value. It ignores the collector it receives.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

class RefreshAddressesLambda(private val viewModel: DeleteAddressViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(input: FlowCollector<*>) {
    viewModel.markPending()
}
}
