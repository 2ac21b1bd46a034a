package account.presentation.coroutines

import app.flow.withSuspendAction
import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CaldezaDetailsLoader(
    private val viewModel: CaldezaDetailsViewModel
) {
    /**
     * Loads customer data. CaldezaTierUpdater turns only the newest result into tier state.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.accountUseCase.getCustomer.createFlow()
            .withSuspendAction(EmptySuspendAction()::invoke)
            .collectLatest(CaldezaTierUpdater(viewModel)::invoke)
    }
}
