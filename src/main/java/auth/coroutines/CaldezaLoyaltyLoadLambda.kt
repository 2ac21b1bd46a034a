/*
 * Loads the loyalty items: onStart first marks the content LOADING, then each result goes to
 * CaldezaLoyaltyResultHandlerLambda. collectLatest cancels a handler that is still running when a
 * newer result arrives.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import usecase.fetchLoyaltyItems

internal suspend fun CaldezaLoyaltyLoadLambda(caldezaLoyaltyViewModel: CaldezaLoyaltyViewModel) =
    caldezaLoyaltyViewModel.authenticationUseCase.fetchLoyaltyItems()
        .onStart { CaldezaLoyaltyStateResetLambda(caldezaLoyaltyViewModel) }
        .collectLatest { CaldezaLoyaltyResultHandlerLambda(it, caldezaLoyaltyViewModel) }
