/*
 * Sets the account content view state to Progress and leaves the other state fields unchanged; the
 * collector argument is ignored.
 */
package account.presentation.coroutines

import app.account.status.AccountContentViewState
import com.dralavel.account.presentation.viewmodel.AccountViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AccountStateUpdater(private val viewModel: AccountViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel._state.update {
            it.copy(contentViewState = AccountContentViewState.Progress)
        }
    }

}
