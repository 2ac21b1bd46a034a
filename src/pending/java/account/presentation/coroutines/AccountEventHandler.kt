/*
 * Applies a customer-profile result to the account state. An error is passed to showError. A
 * success sets the content view state to Content and fills in the customer, totalSpend, and three
 * strings read through the delegate.
 */
package account.presentation.coroutines

import app.model.CustomerModel
import app.account.status.AccountContentViewState
import app.common.error.ErrorInfo
import app.checkout.result.Result2
import app.preferences.ProfileFetchLambda
import app.storage.FeatureFlags
import com.dralavel.account.presentation.viewmodel.AccountViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

class AccountEventHandler(private val viewModel: AccountViewModel) {

    suspend operator fun invoke(result: Result2<*>) {
        if (result is Result2.Error) {
            // Throws ClassCastException if the error is not an ErrorInfo.
            viewModel.showError(result.error as ErrorInfo)
        } else if (result is Result2.Success<*>) {
            // MutableStateFlow.update may rerun this lambda if the state changes concurrently, so
            // the delegate reads and the blocking profile fetch can happen more than once.
            viewModel._state.update {
                val data = result.data as CustomerModel
                val delegate = viewModel.delegate
                val label = delegate.fetchLabel()
                val region = delegate.getRegion()
                // Blocks the updating thread until the value is read
                val email = runBlocking(EmptyCoroutineContext) {
                    ProfileFetchLambda(delegate.target as FeatureFlags).invoke()
                } as String
                it.copy(
                    contentViewState = AccountContentViewState.Content,
                    customer = data,
                    firstName = label,
                    lastName = region,
                    totalSpend = data.totalSpend,
                    email = email
                )
            }
        }
    }

}
