/*
 * Collects the customer flow for the Caldeza details screen and hands each result to the tier
 * updater. The result handler starts this loader after the reward card list is stored.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import kotlinx.coroutines.flow.onStart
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
            .onStart(emptySuspendAction())
            .collectLatest { CaldezaTierUpdater(viewModel)(it as Result2<*>) }
    }
}
