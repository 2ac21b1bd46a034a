/*
 * Sets isReset to true in the notification settings state; copy leaves all other fields unchanged.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel
import kotlinx.coroutines.flow.update

internal fun NotificationSettingsViewModel.NotificationSettingsReset() {
    uiState.update { currentState -> currentState.copy(isReset = true) }
}
