/*
 * Sets localProducts in the UI state to the given list, atomically through
 * MutableStateFlow.update.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.update

internal suspend fun PromotionViewModel.promotionListCoroutine(list: List<Any?>) {
    uiState.update {
        it.copy(localProducts = list)
    }
}
