/*
 * Switches the notification screen's content state to Loading, leaving every other state field
 * unchanged through copy.
 */
package account.presentation.coroutines

import status.LoadStatus
import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import kotlinx.coroutines.flow.update

suspend fun `NotificationClearCoroutine`(viewModel: `NotificationViewModel`) {
    viewModel.uiState.update {
        it.copy( contentViewState = LoadStatus.Loading)
    }
}
