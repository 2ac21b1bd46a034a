package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Newer item lists cancel an unfinished apply of the previous one.
 */
internal suspend fun searchProductListLoadJob2(
    model: SearchProductListViewModel
) = model.itemsRepository.observeItems()
    .collectLatest { searchProductListItemsApplier(model, it) }
