/*
 * Reacts to each Result2 from a flow collector: a FlowError clears the view model's pending mark
 * and returns, a FlowSuccess sends DeleteAddressAction.Error as an intent, and any other result is
 * ignored.
 */
package account.presentation.coroutines

import app.address.delete.DeleteAddressAction
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel

// Handles each result of a delete-address flow
internal class DeleteAddressErrorLambda(
    val viewModel: DeleteAddressViewModel
) : suspend (Result2<*>) -> Unit {

    override suspend operator fun invoke(event: Result2<*>) {
        if (event is FlowError) {
            viewModel.clearPending()
            return
        }

        if (event is FlowSuccess) {
            viewModel.sendIntent(DeleteAddressAction.Error)
        }
    }
}
