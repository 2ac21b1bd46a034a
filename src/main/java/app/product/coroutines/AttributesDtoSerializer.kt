package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import kotlinx.coroutines.flow.update

/** CategoryLoadLambda's collector (an R8-merged lambda class): shows the stored cart count in the top bar. */
internal class AttributesDtoSerializer(private val model: CategoryViewModel) {
    suspend fun invoke(count: Int) {
        model.uiState.update { it.copy(checkoutPayload = count) }
    }
}
