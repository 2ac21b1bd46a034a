/*
 * Routes one Result2 to the account view model: a FlowError sets its error, and a FlowSuccess
 * sends AccountLoaded whatever data it carries.
 */
package account.presentation.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.account.ui.AccountLoaded
import app.common.error.ErrorInfo
import com.dralavel.account.presentation.viewmodel.AccountViewModel

suspend fun AccountEventHandler2(viewModel: AccountViewModel, event: Result2<*>) {
    // Any other Result2 subtype matches no branch and is ignored.
    when (event) {
        is FlowError -> AccountViewModel.setError(viewModel, event.error as ErrorInfo)
        is FlowSuccess<*> -> viewModel.sendRequest(AccountLoaded)
    }
}
