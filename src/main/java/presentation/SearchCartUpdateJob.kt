package presentation

import app.navigation2.UpdateItemQuantity
import app.product.coroutines.CartCountUpdateModel
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import com.dralavel.product.presentation.viewmodel.queryFlow
import kotlinx.coroutines.CoroutineScope

/**
 * UpdateItemQuantity's cart step: the change goes into the view model's cart-change flow, which SearchDebounceAction
 * debounces and hands to SearchResultCollector2 (kind 0: add, update or remove).
 */
class SearchCartUpdateJob(
    private val viewModel: SearchViewModel,
    private val intent: UpdateItemQuantity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.queryFlow.emit(CartCountUpdateModel(intent.item, intent.updatedQuantity))
}
