/*
 * Collects the loyalty range flow after an empty start action, handing each result to
 * LoyaltyResultHandler; a newer emission cancels an unfinished handler.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun LoyaltyLoadCollector(viewModel: CaldezaLoyaltyViewModel) {
    viewModel.authenticationUseCase
        .fetchLoyaltyRange()
        .onStart {
            IdleCollectorLambda(this)
        }.collectLatest { value ->
            LoyaltyResultHandler(viewModel, value)
        }
}
