/*
 * Marks the notification settings screen as loading and resets isSaveFiltersButtonEnabled to null;
 * update applies the copy atomically.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel
import kotlinx.coroutines.flow.update

suspend fun NotificationSettingsLoadingSetter(viewModel: NotificationSettingsViewModel) {
    viewModel.uiState.update {
        it.copy(isLoading = true, isSaveFiltersButtonEnabled = null)
    }
}
