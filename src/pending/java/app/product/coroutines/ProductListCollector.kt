/*
 * Passes each list from the view model's DAO to ProductListUpdate. collectLatest cancels an update
 * that is still running when a newer list is emitted.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ProductListCollector(private val viewModel: ProductListViewModel) {
    suspend operator fun invoke() {
        viewModel.dao.observeAll().collectLatest(ProductListUpdate(viewModel)::invoke)
    }
}
