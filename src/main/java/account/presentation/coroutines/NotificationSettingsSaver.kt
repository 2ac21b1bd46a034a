package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.FilteredProductsFlow
import app.product.flow.ShopRepository
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel

/**
 * The four flags go to FilteredProductsFlow, and each result updates the checkboxes through
 * NotificationSettingsApplier.
 */
suspend fun NotificationSettingsSaver(
    viewModel: NotificationSettingsViewModel,
    orderNotify: Boolean,
    announcementsNotify: Boolean,
    rewardsExpiryNotify: Boolean,
    feedbackResponseNotify: Boolean
) {
    val settingsFlow = Ug.l(
        FilteredProductsFlow(
            viewModel.settingsUseCase as ShopRepository,
            orderNotify, announcementsNotify, rewardsExpiryNotify, feedbackResponseNotify,
            null
        ),
        3
    )
    // NotificationSettingsLoadingSetter marks loading, and the applier clears it on both success
    // and failure.
    val mappedFlow = T3.U0_2({ NotificationSettingsLoadingSetter(viewModel) }, settingsFlow)
    Ug.r0_2.h(mappedFlow) { value: Result2 ->
        NotificationSettingsApplier(viewModel, value)
    }
}
