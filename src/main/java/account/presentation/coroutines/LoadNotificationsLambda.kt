/*
 * Builds a flow whose body calls collectRewardsSummary with the view model's notificationUseCase
 * cast to ShopRepository, then collects it with collectLatest, treating each value as a Result2.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.checkout.result.Result2
import app.product.flow.collectRewardsSummary
import app.product.flow.ShopRepository

class LoadNotificationsLambda(private val viewModel: NotificationViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // There is no catch operator, so an exception from this body, including a failed cast,
    // propagates out of invoke.
    flow<Any?> {
        collectRewardsSummary(
            (viewModel.notificationUseCase as ShopRepository)
        )
    }.onStart { NotificationClearCoroutine(viewModel) }
        .collectLatest { NotificationLoadCoroutine(viewModel, it as Result2<*>) }
}
}
