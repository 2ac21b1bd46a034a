/*
 * Starting a promotion refresh here only shows the view model's loading indicator.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel

internal class PromotionRefresher(
    private val viewModel: PromotionViewModel
) {
    suspend operator fun invoke() {
        viewModel.showLoading()
    }
}
