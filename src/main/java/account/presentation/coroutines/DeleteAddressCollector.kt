/*
 * Suspending callback that ignores every emitted value and only marks the view model as pending.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel

class DeleteAddressCollector(private val viewModel: DeleteAddressViewModel, continuation: Any? = null) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        viewModel.markPending()
    }
}
