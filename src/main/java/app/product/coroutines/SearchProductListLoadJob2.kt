/*
 * Observes the items repository for the search product list and applies each emitted value to the
 * view model. collectLatest cancels an apply that is still running when a newer value arrives.
 */
package app.product.coroutines

import kotlinx.coroutines.CoroutineScope
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun searchProductListLoadJob2(
    model: SearchProductListViewModel
) = model.itemsRepository.observeItems()
    .collectLatest { searchProductListItemsApplier(model, it) }

/** Keeps the list's wish-list rows in step with wishlist_products. */
class SearchProductListLoadJob2(
    private val model: SearchProductListViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the load job and does not return until the items flow completes or the calling
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = searchProductListLoadJob2(model)
}
