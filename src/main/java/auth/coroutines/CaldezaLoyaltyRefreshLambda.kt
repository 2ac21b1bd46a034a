/*
 * Refreshes the loyalty customer: onStart first marks the content LOADING, then each result goes
 * to CaldezaLoyaltyDataHandlerLambda. The call suspends until the fetch flow completes.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CaldezaLoyaltyRefreshLambda(caldezaLoyaltyViewModel: CaldezaLoyaltyViewModel) =
    caldezaLoyaltyViewModel.authenticationUseCase.fetchLoyaltyCustomer()
        .onStart {
            CaldezaLoyaltyFlagResetLambda(caldezaLoyaltyViewModel)
        }
        .collectLatest { CaldezaLoyaltyDataHandlerLambda(it, caldezaLoyaltyViewModel) }
