/*
 * Casts each emitted value to a Number and stores its integer part as cartCount in uiState.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.update

internal suspend fun PromotionPageUpdater(
    it: Any?,
    viewModel: PromotionViewModel,
) {
    val page = (it as Number).toInt()
    viewModel.uiState.update { it.copy(cartCount = page) }
}
