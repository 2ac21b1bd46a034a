/*
 * Runs the delete-notification request for one id as a flow and hands each emitted result, with
 * that same id, to NotificationDeleteCoroutine.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import app.checkout.result.Result2
import app.product.flow.ShopRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

suspend fun `NotificationDeleteRequestCoroutine`(
    viewModel: `NotificationViewModel`,
    notificationId: String
) {
    val usecase = flow<Any?> {
        // The use case's source must be a ShopRepository or the cast throws.
        collectDeleteNotification(viewModel.accountUseCase.deleteNotification.source as ShopRepository, notificationId)
    }

    usecase
        .onStart { PlaceholderCollector()(this) }
        .collectLatest { `NotificationDeleteCoroutine`(viewModel, notificationId, it as Result2<*>) }
}
