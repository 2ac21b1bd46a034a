/*
 * Marks the content LOADING before the loyalty items flow emits. It has the same body as
 * CaldezaLoyaltyFlagResetLambda, which serves the customer refresh instead.
 */
package auth.coroutines

import status.LoadStatus
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun FlowCollector<*>.CaldezaLoyaltyStateResetLambda(caldezaLoyaltyViewModel: CaldezaLoyaltyViewModel) {
    caldezaLoyaltyViewModel._uiState.update { it.copy(contentViewState = LoadStatus.LOADING) }
}
