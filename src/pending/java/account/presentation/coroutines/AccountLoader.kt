/*
 * Collects the flow the repository creates. The progress state is set first via onStart, then each
 * result goes to AccountEventHandler. collectLatest cancels a handler that is still running when a
 * newer result arrives.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class AccountLoader(private val viewModel: AccountViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repositoryHolder.repository.create()
            .onStart { AccountStateUpdater(viewModel).invoke(this) }
            .collectLatest { AccountEventHandler(viewModel).invoke(it) }
    }

}
