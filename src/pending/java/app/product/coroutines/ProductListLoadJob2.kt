/*
 * Feeds each emission of the items flow to productListItemsUpdater. A newer emission cancels any
 * update that has not finished.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun productListLoadJob2 (model: ProductListViewModel) = model.itemsRepository.observeItems()
    .collectLatest { productListItemsUpdater(model, it) }
