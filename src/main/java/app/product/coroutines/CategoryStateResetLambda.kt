/*
 * Sets the parent banners field of the view model's UI state to Loading; update swaps in the copy
 * atomically and keeps every other field.
 */
package app.product.coroutines

import status.LoadStatus
import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import kotlinx.coroutines.flow.update

internal class CategoryStateResetLambda(private val model: CategoryViewModel) {
    suspend fun invoke() {
        model.uiState.update { it.copy(parentBannersList = LoadStatus.Loading) }
    }
}
