package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel

/**
 * Shows the loading state of the promotion screen.
 */
suspend fun PromotionViewModel.PromotionRefresher3() {
            // Only turns loading on; no request is started from here.
            showLoading()
}
