/*
 * Shows loading on the promotion view model; promotionFetcher runs it at flow start.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel

internal suspend fun promotionRefresher2(viewModel: PromotionViewModel) {
	viewModel.showLoading()
}
