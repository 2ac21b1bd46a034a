/*
 * Sets the content state to LOADING before the customer refresh emits anything. The FlowCollector
 * receiver is unused; it lets the call sit inside onStart.
 */
package auth.coroutines

import status.LoadStatus
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun FlowCollector<*>.CaldezaLoyaltyFlagResetLambda(caldezaLoyaltyViewModel: CaldezaLoyaltyViewModel) {
    caldezaLoyaltyViewModel._uiState.update { it.copy(contentViewState = LoadStatus.LOADING) }
}
