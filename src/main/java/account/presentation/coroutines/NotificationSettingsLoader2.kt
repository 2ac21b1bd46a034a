package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.RewardsStatusCollector
import app.product.flow.ShopRepository
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel

/**
 * Every result from RewardsStatusCollector goes to NotificationSettingsUpdateHandler.
 * settingsUseCase must be a ShopRepository, or the cast throws.
 */
suspend fun NotificationSettingsLoader2(viewModel: NotificationSettingsViewModel) {
    val settingsFlow = Ug.l(
        RewardsStatusCollector(viewModel.settingsUseCase as ShopRepository, null),
        3
    )
    val mappedFlow = T3.U0_2(NoOpSuspendLambda(2, null), settingsFlow)
    Ug.r0_2.h(mappedFlow) { value: Result2 ->
        NotificationSettingsUpdateHandler(viewModel, value)
    }
}
