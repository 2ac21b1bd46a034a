package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun `NotificationDeleteRequestCoroutine`(
    viewModel: `NotificationViewModel`,
    notificationId: String
) {
    val usecase = viewModel.accountUseCase.deleteNotification.repository.deleteNotification(
        notificationId
    )

    usecase
        .onStart(`NotificationDeleteRequestFactory`)
        .collectLatest { `NotificationDeleteCoroutine`(viewModel, notificationId, it) }
}
